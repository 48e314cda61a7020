/*
 * Abstract source whose subclasses handle messages, status changes, HTTP responses and failures,
 * items, files and paths. The defaults are: describe joins a message and a value, getExecutor
 * returns null, getBufferSize returns 64, and reset does nothing.
 */
package app.base;

import android.graphics.Path;

import io.reactivex.rxjava3.functions.Action;

import okhttp3.Request;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Response;

public abstract class BaseSource {
	public String describe(Object value, String message) {
		// For example, describe(5, "bad") returns "bad value: 5".
		return message + " value: " + value;
	}
	
	public ExecutorService getExecutor() {
		return null;
	}
	
	public int getBufferSize() {
		return 64;
	}
	
	public abstract void onMessage(String message);
	
	public abstract void onStatusChanged(int status);
	
	public abstract void onFailure(Request request, IOException exception);
	
	public abstract void onResponse(Request request, Response response);
	
	public abstract List getItems();
	
	public abstract void onDeleted(String string);
	
	public abstract Object getValue();
	
	public abstract List listItems();
	
	public abstract File getFile(String name);
	
	public abstract File getFileForName(String name);
	
	public abstract BaseSource withDefault(String key, Action fallback);
	
	public abstract Path createPath(float x, float y, float angle, float length);
	
	public void reset() {}
	
}
