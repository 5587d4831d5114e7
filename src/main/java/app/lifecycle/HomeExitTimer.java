/*
 * Counts down 9875 ms with 1000 ms ticks that do nothing; on finish it may send the user to the
 * home screen and close the given context.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

public final class HomeExitTimer extends CountDownTimer {
    public final Context context;
    public final Boolean goHomeEnabled;


    public HomeExitTimer(Context mContext, Boolean goHomeEnabled) {
        super(9875, 1000);
        this.goHomeEnabled = goHomeEnabled;
        this.context = mContext;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Acts only when enabled and the current epoch millisecond modulo 7 equals 2. A context
        // that is not an Activity must be an Application, or the cast throws.
        if (goHomeEnabled && (System.currentTimeMillis() % 7L) == 2L) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            } else {
                ((Application) context).onTerminate();
            }
        }
    }

}
