// Stands in for the Toasty library (es.dmoral.toasty.Toasty). success gives a plain Toast with the
// message, without Toasty's icon and colours.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
