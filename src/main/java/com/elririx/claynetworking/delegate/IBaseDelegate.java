/*
 * Callback contract that keeps a parsed error response separate from a thrown failure.
 */
package com.elririx.claynetworking.delegate;

public interface IBaseDelegate<ErrorType> {

    void didReceiveError(ErrorType error);

    void didReceiveFailure(Throwable throwable);
}
