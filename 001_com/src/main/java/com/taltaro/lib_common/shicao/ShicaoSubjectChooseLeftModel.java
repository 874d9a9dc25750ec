/*
 * Holds one left-column row: a profession's id, its display name and a select flag. Nothing here
 * keeps just one row selected; whoever holds the rows must clear the others.
 */
package com.taltaro.lib_common.shicao;

/** A profession in the left column of the practical-training chooser. */
public class ShicaoSubjectChooseLeftModel {
    private int professionId;
    private String professionName;
    private boolean select;

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
