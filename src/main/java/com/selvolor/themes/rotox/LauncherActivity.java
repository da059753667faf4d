package com.selvolor.themes.rotox;

import android.content.Intent;
import android.os.Bundle;

public class LauncherActivity extends android.support.v4.app.FragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts MainActivity on every create and leaves the back stack.
        super.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
