/*
 * Wraps one SharedPreferences with typed read and write overloads: each read returns the stored
 * value or the caller's default, and each write edits one key and commits it at once. The
 * two-argument constructor opens a named private file, and the other uses the app's default
 * preferences.
 */
package kr.co.melnovia.util.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class PPreference {
	public SharedPreferences pSharedPref;

	public Context pCon;

	public PPreference(Context context) {
		pCon = context;
		pSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public PPreference(Context context, String strPref) {
		pCon = context;
		pSharedPref = context.getSharedPreferences(strPref, Context.MODE_PRIVATE);
	}

	public Set<String> read(String strPref, Set<String> set) {
		return pSharedPref.getStringSet(strPref, set);
	}

	public void write(String strPref, Set<String> strVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putStringSet(strPref, strVal);
		// commit() writes synchronously and returns only after the value is saved, so every setter
		// here blocks its calling thread until storage is done.
		ed.commit();
	}

	/**
	 * Unset keys read as an empty string rather than null.
	 */
	public String read(String strPref) {
		return pSharedPref.getString(strPref, "");
	}

	public String read(String strPref, String strDef) {
		return pSharedPref.getString(strPref, strDef);
	}

	public void write(String strPref, String strVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putString(strPref, strVal);
		ed.commit();
	}

	/**
	 * Like every getter here, this throws ClassCastException if the key holds a value of another
	 * type.
	 */
	public int read(String strPref, int iDef) {
		return pSharedPref.getInt(strPref, iDef);
	}

	public void write(String strPref, int iVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putInt(strPref, iVal);
		ed.commit();
	}

	public boolean read(String strPref, boolean bDef) {
		return pSharedPref.getBoolean(strPref, bDef);
	}

	public void write(String strPref, boolean bVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putBoolean(strPref, bVal);
		ed.commit();
	}

	public float read(String strPref, float fDef) {
		return pSharedPref.getFloat(strPref, fDef);
	}

	public void write(String strPref, float fVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putFloat(strPref, fVal);
		ed.commit();
	}

	/**
	 * Doubles are stored as floats, so precision is lost: writing 0.1 reads back as
	 * 0.10000000149011612.
	 */
	public double read(String strPref, double dDef) {
		return pSharedPref.getFloat(strPref, (float) dDef);
	}

	public void write(String strPref, double dVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putFloat(strPref, (float) dVal);
		ed.commit();
	}

	public long read(String strPref, long lDef) {
		return pSharedPref.getLong(strPref, lDef);
	}

	public void write(String strPref, long lVal) {
		SharedPreferences.Editor ed = pSharedPref.edit();
		ed.putLong(strPref, lVal);
		ed.commit();
	}

	/**
	 * Reads the current value, using bDef for an unset key, and then writes its opposite. For
	 * example, on an unset key reverseBoolean(k, false) stores true.
	 */
	public void reverseBoolean(String strPref, boolean bDef) {
		if (read(strPref, bDef)) {
			write(strPref, false);
		} else {
			write(strPref, true);
		}
	}
}
