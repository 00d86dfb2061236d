package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's StorageException: storage missing or not permitted. This app's requests
 * never raise it; JsonCallback only tests for it.
 */
public class StorageException extends Exception {
}
