package com.bratavo.bfg.pusher;

/**
 * One answer of a live-room quiz, as AnswerData lists them.
 */
public class AnswerInfo {
}
