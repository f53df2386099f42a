// Stand-in for the support library's activity base: a plain framework Activity whose g() gives the
// action bar.
package android.support.v7.a;

import android.app.Activity;

public class m extends Activity {

    public a g() {
        return new a();
    }

    /** The action bar: a(true) shows Up through the framework's action bar. */
    public class a {
        public void a(boolean showUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }
}
