/*
 * Stand-in for the door-lock SDK: the outcome of a successful opening.
 */
package com.oblevex.justinmobile.sdk.model;

public class Result {
}
