// Stand-in for the Facebook SDK (facebook-core): CallbackManager. The stand-in's login does not go through
// an activity, so no activity result is Facebook's.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
