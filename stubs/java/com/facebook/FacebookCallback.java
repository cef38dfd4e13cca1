// Stand-in for the Facebook SDK (facebook-core): FacebookCallback, the outcomes of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
