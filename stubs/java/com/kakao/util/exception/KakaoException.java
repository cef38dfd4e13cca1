// Stand-in for the Kakao SDK v1 (kakao util): KakaoException, why a Kakao login failed.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
    public KakaoException(String message) {
        super(message);
    }
}
