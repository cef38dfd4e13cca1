/*
 * Relays caller-supplied hooks through AsyncTask like UnLeakAsyncTask, except that the Object
 * returned by the hook's doInBackground on the worker thread is handed to its onPostExecute on the
 * UI thread.
 */
package kr.co.melnovia.util.unleak;

import android.os.AsyncTask;

public class UnLeakAsyncTaskResult extends AsyncTask<Void, Void, Object> {
	public static class OnAsync{
		public void onPreExecute(){}
		public Object doInBackground(){return null;}
		public void onPostExecute(Object obj){}
	}
	
	private final OnAsync onAsync;
	
	public UnLeakAsyncTaskResult(OnAsync onAsync){
		this.onAsync = onAsync;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(onAsync != null)
			onAsync.onPreExecute();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if(onAsync != null)
			onAsync.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Void... params) {
		if(onAsync != null)
			return onAsync.doInBackground();
		// Reached only when no OnAsync was given, and onPostExecute then skips the hook too, so
		// this null goes nowhere.
		return null;
	}
}
