package com.taltaro.lib_common.subject_choose;

/** An industry in the left column of the subject chooser. */
public class SubjectChooseLeftEntity {
    private int industryId;
    private String industryName;
    /**
     * This is a plain flag, false by default. Nothing here keeps only one industry selected.
     */
    private boolean select;

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
