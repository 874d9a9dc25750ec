/*
 * Wraps one StudyVideoRep.Video as a list item, passing the fixed value 10000 to its base class.
 */
package com.taltaro.module_class.main_study;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_class.http.StudyVideoRep;

public class StudyVideoModel extends BaseAdapterModel {

    public StudyVideoRep.Video video;

    public StudyVideoModel() {
        super(10000);
    }
}
