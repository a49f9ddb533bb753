/*
 * Launcher activity that passes startup straight to StartAppProcess, naming homeProgram as the
 * next screen and supplying the about text.
 */
package studio.norvavel.iGussNumber.free;

import android.app.Activity;
import android.os.Bundle;

import studio.norvavel.library.data.StartAppProcess;

public class startProgram extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppProcess.run(this, homeProgram.class, false, "ca-app-pub-0000000000000000/0000000000", -1, getString(R.string.about), false);
    }

}
