/*
 * Wraps a list of IntelligentLiveRep entries under lives, which stays null until set.
 */
package com.taltaro.module_question.entity;

import java.util.List;

public class IntelligentLiveDataRep {

    private List<IntelligentLiveRep> lives;

    public List<IntelligentLiveRep> getLives() {
        return lives;
    }

    public void setLives(List<IntelligentLiveRep> lives) {
        this.lives = lives;
    }
}
