/*
 * Supplies a fallback error value of type T on request.
 */
package com.elririx.claynetworking.error;

public interface IDefaultErrorProvider<T>{

    T provideDefaultError();
}
