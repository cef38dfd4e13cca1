/*
 * Holds optional callbacks that a host activity fires from its lifecycle. Each setter stores one
 * handler and replaces any earlier one, and resume, pause, destroy and actResult invoke that
 * handler when it is set, doing nothing otherwise.
 */
package kr.co.melnovia.view_support.base;

import android.content.Intent;

public class ActAction {

    private IAction resume, pause, destroy;
    private IActResult actResult;

    public void setResume(IAction resume) {
        this.resume = resume;
    }

    public void setPause(IAction pause) {
        this.pause = pause;
    }

    public void setDestroy(IAction destroy) {
        this.destroy = destroy;
    }

    public void setActResult(IActResult actResult) {
        this.actResult = actResult;
    }

    public void resume() {
        if(resume != null) resume.action();
    }

    public void pause() {
        if(pause != null) pause.action();
    }

    public void destroy() {
        if(destroy != null) destroy.action();
    }

    /**
     * Returns the handler's answer, or false when none is set. True tells the caller that the
     * result was consumed.
     */
    public boolean actResult(int requestCode, int resultCode, Intent data) {
        if(actResult != null) return actResult.result(requestCode, resultCode, data);
        return false;
    }


    public interface IAction {
        void action();
    }

    public interface IActResult {
        boolean result(int requestCode, int resultCode, Intent data);
    }

}
