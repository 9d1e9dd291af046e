package com.bratavo.bfg.pusher;

/**
 * One question of a live-room quiz, as QuestionData lists them.
 */
public class QuestionInfo {
}
