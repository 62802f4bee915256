/*
 * Holds the HTTP connect, read and write timeouts, in milliseconds (20 seconds each).
 */
package com.elririx.claynetworking;

class Config {

    class Timeouts{
        final static int CONNECT = 20000;
        final static int READ = 20000;
        final static int WRITE = 20000;
    }

}
