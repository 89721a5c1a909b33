package com.allavan.runtime.resource;

/**
 * 运行时的替身：Contribution装载/卸载的回调接口。
 */
public interface IContributionListener {

	void load(IContributionEvent event);

	void unLoad(IContributionEvent event);

	void loadFinished(IContributionEvent event);
}
