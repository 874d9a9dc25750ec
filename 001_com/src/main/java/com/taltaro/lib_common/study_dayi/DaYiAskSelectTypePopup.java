package com.taltaro.lib_common.study_dayi;

public class DaYiAskSelectTypePopup {
}
