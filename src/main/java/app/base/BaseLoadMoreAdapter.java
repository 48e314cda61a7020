/*
 * Serves two roles: a container that resolves values through per-type providers, and a load-more
 * footer binder. bindLoadMoreStatus fetches all four status views from the holder through the
 * abstract getters and shows just the one that matches the status. subscribeSafely runs
 * subscribeActual and turns any non-fatal failure into a NullPointerException.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import components.Container;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Set;

import io.reactivex.rxjava3.core.SingleObserver;

import providers.ValueProvider;

public abstract class BaseLoadMoreAdapter implements Container {
	
	@Override
	public Object get(Class type) {
		ValueProvider provider = getProvider(type);
		// A type with no provider yields null rather than failing.
		if (provider == null) {
			return null;
		}
		return provider.get();
	}
	
	@Override
	public Set setOf(Class type) {
		// Unlike get, there is no null guard here, and the provider's value is cast straight to
		// Set.
		return (Set) setOfProvider(type).get();
	}
	
	public abstract View getLoadCompleteView(BaseViewHolder holder);
	
	public abstract View getLoadingView(BaseViewHolder holder);
	
	public abstract View getLoadFailedView(BaseViewHolder holder);
	
	public abstract View getLoadEndView(BaseViewHolder holder);
	
	public abstract View createDefaultView(ViewGroup parent);
	
	public void bindLoadMoreStatus(BaseViewHolder holder, int loadMoreStatus) {
		if (loadMoreStatus == 0) {
			throw null;
		}
		// Statuses 1 to 4 each show one view and hide the other three: 1 is complete, 2 loading, 3
		// failed and 4 end. Any other nonzero status leaves every view as it was.
		switch (loadMoreStatus) {
			case 1:
				setVisible(getLoadingView(holder), false);
				setVisible(getLoadCompleteView(holder), true);
				setVisible(getLoadFailedView(holder), false);
				setVisible(getLoadEndView(holder), false);
				return;
			case 2:
				setVisible(getLoadingView(holder), true);
				setVisible(getLoadCompleteView(holder), false);
				setVisible(getLoadFailedView(holder), false);
				setVisible(getLoadEndView(holder), false);
				return;
			case 3:
				setVisible(getLoadingView(holder), false);
				setVisible(getLoadCompleteView(holder), false);
				setVisible(getLoadFailedView(holder), true);
				setVisible(getLoadEndView(holder), false);
				return;
			case 4:
				setVisible(getLoadingView(holder), false);
				setVisible(getLoadCompleteView(holder), false);
				setVisible(getLoadFailedView(holder), false);
				setVisible(getLoadEndView(holder), true);
				return;
		}
	}
	
	public void setVisible(View view, boolean visible) {
		// 0 and 8 are View.VISIBLE and View.GONE, so hidden status views take up no layout space.
		view.setVisibility(visible ? 0 : 8);
	}
	
	// Rethrows NullPointerExceptions and wraps any other failure of subscribeActual in one
	public void subscribeSafely(SingleObserver observer) {
		try {
			subscribeActual(observer);
		} catch (NullPointerException npe) {
			throw npe;
		} catch (Throwable e) {
			// Fatal errors such as VirtualMachineError propagate as they are instead of being
			// wrapped.
			Exceptions.throwIfFatal(e);
			NullPointerException npe = new NullPointerException("subscribeActual failed");
			// The original failure is kept as the cause, so its stack trace survives the wrap.
			npe.initCause(e);
			throw npe;
		}
	}
	
	// the actual subscription action
	public abstract void subscribeActual(SingleObserver observer);
}
