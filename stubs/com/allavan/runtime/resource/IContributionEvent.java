package com.allavan.runtime.resource;

/**
 * 运行时的替身：Contribution事件。
 */
public interface IContributionEvent {
}
