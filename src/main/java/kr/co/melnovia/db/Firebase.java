/*
 * Wraps a FirebaseDatabase instance and builds ValueEventListeners that send each snapshot either
 * to an OnData handler or, on cancel, on a null snapshot, or when no callback is given, to a null
 * result. getValueEvent turns the callback's progress display on before handing back the listener,
 * and the OnData handler is left to turn it off. Callers use netChk as a precondition and return
 * early when it reports false.
 */
package kr.co.melnovia.db;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.ui.UProgress;

public class Firebase {
    /**
     * Each Firebase object takes the default instance, and subclasses build their references from
     * it.
     */
    public FirebaseDatabase database = FirebaseDatabase.getInstance();

    /**
     * Returns false after showing a toast saying the network is not connected, whenever
     * U.isNetworkAvailable reports false.
     */
    public boolean netChk() {
        if(!U.isNetworkAvailable()) {
            U.toast("네트워크가 연결되어 있지 않습니다.");
            return false;
        }
        return true;
    }




    /*********************************************************
     * RESULT
     ********************************************************/
    public static class Result {
        /**
         * Each Result owns its own UProgress and passes pCon to it, so pCon stays null when the
         * no-argument constructor is used.
         */
        public UProgress uProgress = new UProgress();
        public Context pCon;

        public Result() {
        }

        public Result(Context pCon) {
            this.pCon = pCon;
        }

        public void showProgress(boolean showYn) {
            uProgress.showProgress(pCon, showYn);
        }
    }


    /*********************************************************
     * ONDATA
     ********************************************************/
    public static abstract class OnResult<T> extends Result {
        public OnResult() {
        }

        public OnResult(Context pCon) {
            super(pCon);
        }

        /**
         * Receives the parsed value, or null when the read is cancelled, the snapshot is null or
         * parsing fails.
         */
        public abstract void onResult(T result);
    }

    public interface OnData {
        public void onDataChange(DataSnapshot dataSnapshot);
    }

    /**
     * With a null result no progress is shown and onData is never called. Otherwise a null
     * snapshot or a cancel sends null to onResult, and any other snapshot goes to onData.
     */
    public ValueEventListener getValueEvent(final OnResult result, final OnData onData) {
        if(result != null) result.showProgress(true);
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                UL.e("onDataChange:"+dataSnapshot);
                if(result == null || dataSnapshot == null) {
                    if(result != null) result.onResult(null);
                    return;
                }
                onData.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                UL.e("onCancelled");
                if(result != null) result.onResult(null);
            }
        };
    }

}
