/*
 * Forwards each Message this Handler receives to an OnHandle callback, or drops it when none was
 * given.
 */
package kr.co.melnovia.util.unleak;

import android.os.Handler;
import android.os.Message;

public class UnLeakHandler extends Handler {

	public interface OnHandle{
		void handleMessage(Message msg);
	}

	private final OnHandle onHandle;
	public UnLeakHandler(OnHandle onHandle){
		// The no-argument Handler constructor binds to the constructing thread's Looper, so
		// messages are handled on that thread.
		super();
		this.onHandle = onHandle;
	}

	@Override
	public void handleMessage(Message msg) {
		if(this.onHandle != null)
			onHandle.handleMessage(msg);
	}
}
