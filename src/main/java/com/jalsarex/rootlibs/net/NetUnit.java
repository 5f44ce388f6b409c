/*
 * One-method handle that lets presenters stop a request without knowing its type.
 */
package com.jalsarex.rootlibs.net;

/**
 * A running request that a presenter can cancel (BasePresenter.cancelRequest).
 */
public interface NetUnit {
    void cancel();
}
