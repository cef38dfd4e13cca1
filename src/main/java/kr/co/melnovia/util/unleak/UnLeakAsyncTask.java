/*
 * Runs caller-supplied hooks through AsyncTask: onPreExecute on the UI thread, then doInBackground
 * on a worker thread, then onPostExecute back on the UI thread. A null OnAsync makes every step a
 * no-op.
 */
package kr.co.melnovia.util.unleak;

import android.os.AsyncTask;

public class UnLeakAsyncTask extends AsyncTask<Void, Void, Void> {
	public static class OnAsync{
		public void onPreExecute(){}
		public void doInBackground(){}
		public void onPostExecute(){}
	}
	
	private final OnAsync onAsync;
	public UnLeakAsyncTask(OnAsync onAsync){
		this.onAsync = onAsync;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(onAsync != null)
			onAsync.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if(onAsync != null)
			onAsync.onPostExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		if(onAsync != null)
			onAsync.doInBackground();
		// The result is always null, so onPostExecute gets nothing to pass on;
		// UnLeakAsyncTaskResult carries a value instead.
		return null;
	}
}
