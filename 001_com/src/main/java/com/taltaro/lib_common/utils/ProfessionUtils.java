/*
 * Caches the industry, profession and subject tree in the KVUtils store and answers lookups from
 * that cache. saveProfessionDatas flattens the tree into a profession id/name list and a map from
 * profession id to a JSON string of its subjects. Every getter reads and parses these values again
 * on each call, so results reflect the last save and are null until one happens. Subject lookups
 * scan professions in stored order and load each profession's subjects in turn. Separate keys hold
 * the chosen profession per industry and the first profession id of industry 7.
 */
package com.taltaro.lib_common.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;

import com.google.gson.reflect.TypeToken;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 职业工具类
 */
public class ProfessionUtils {

    /**
     * Older subject map key, read as a SparseArray only when the newer key is empty.
     */
    private static final String k_map_profession_list_subjects = "map_profession_list_subjects";
    /**
     * Current subject map key: a JSON object from profession id to a JSON-encoded subject list
     * string.
     */
    private static final String k_map_profession_list_subjects_2 = "map_profession_list_subjects_2";
    private static final String k_list_profession_id_name = "list_profession_id_name";
    /**
     * Holds a JSON object that maps industry id strings to profession id strings.
     */
    private static final String KEY_INDUSTRY_PROFESSION_KEY = "key_user_select_profession_id_for_industry";
    private static final String KEY_SHICAO_INDUSTRY_FIRST_PROFESSION_ID = "ksfpi";


    /**
     * Industries without a profession list are skipped. Professions without a subject list still
     * join the id/name list but get no map entry. Example: profession 21 with subjects 5 and 6
     * adds {21, name} to the list and maps 21 to the JSON array of both subjects. A repeated
     * profession id is listed twice, but the later entry overwrites it in the map.
     */
    public static void saveProfessionDatas(ArrayList<IndustryEntity> datas) {
        if (datas == null) {
            return;
        }
        // 专业ID->NAME
        ArrayList<IdNameEntity> professionList = new ArrayList<>();
        // <子集>专业
        Map<Integer, String> professionSubjectsMap = new LinkedHashMap<>();
        for (IndustryEntity data: datas) {
            if (data.getProfessionList() == null) {
                continue;
            }
            // 处理实操助手
            saveShicaoIndustryFirstProfessionId(data);
            for (IndustryEntity.Profession profession: data.getProfessionList()) {
                // 专业
                professionList.add(new IdNameEntity(DataUtil.castInt(profession.getProfessionId()), DataUtil.castString(profession.getProfessionName())));
                if (profession.getSubjectList() == null) {
                    continue;
                }
                // 添加专业下 对应科目
                ArrayList<IdNameEntity> subjects = new ArrayList<>();
                for (IndustryEntity.Profession.Subject sub: profession.getSubjectList()) {
                    subjects.add(new IdNameEntity(DataUtil.castInt(sub.getSubjectId()), DataUtil.castString(sub.getSubjectName())));
                }
                professionSubjectsMap.put(DataUtil.castInt(profession.getProfessionId()), App.getGson().toJson(subjects));
            }
        }

        // Both keys are overwritten even when datas is empty, which stores an empty map and an
        // empty list.
        String json = App.getGson().toJson(professionSubjectsMap, new TypeToken<Map<Integer, String>>() {
        }.getType());
        Timber.d("professionSubjectsMap  \n%s", json);
        // 缓存数据
        KVUtils.put(k_map_profession_list_subjects_2, json);

        // 缓存数据
        String json2 = App.getGson().toJson(professionList);
        Timber.d("professionList  \n%s", json2);
        KVUtils.put(ProfessionUtils.k_list_profession_id_name, json2);
    }

    /**
     * 获取指定ID 职业的子集
     */
    public static ArrayList<IdNameEntity> getSubjectsByProfessionId(int professionId) {

        // The newer key is read first and the older one only when it is empty. Null is returned
        // when neither has data, when the map is empty, or when the id has no entry, because Gson
        // returns null for a null string.
        String map_str = (String) KVUtils.get(k_map_profession_list_subjects_2, "");

        if (CommonUtil.isEmptyStr(map_str)) {
            map_str = (String) KVUtils.get(k_map_profession_list_subjects, "");
            if (TextUtils.isEmpty(map_str)) {
                return null;
            }
            Type type = new TypeToken< SparseArray < String > >() {
            }.getType();
            SparseArray<String> professionSubjectsMap = App.getGson().fromJson(map_str, type);
            if (professionSubjectsMap == null || professionSubjectsMap.size() == 0) {
                return null;
            }
            String professionSubjects = professionSubjectsMap.get(professionId);

            Type listType = new TypeToken<ArrayList<IdNameEntity>>() {}.getType();
            return App.getGson().fromJson(professionSubjects, listType);
        } else {
            if (TextUtils.isEmpty(map_str)) {
                return null;
            }
            Type type = new TypeToken<Map<Integer, String>>() {
            }.getType();
            Map<Integer,String> professionSubjectsMap = App.getGson().fromJson(map_str, type);
            if (professionSubjectsMap == null || professionSubjectsMap.size() == 0) {
                return null;
            }
            String professionSubjects = professionSubjectsMap.get(professionId);

            Type listType = new TypeToken<ArrayList<IdNameEntity>>() {}.getType();
            return App.getGson().fromJson(professionSubjects, listType);
        }
    }

    public static ArrayList<IdNameEntity> getAllProfessions() {
        String json = (String) KVUtils.get(k_list_profession_id_name, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type type = new TypeToken<ArrayList<IdNameEntity>>() {}.getType();
        return App.getGson().fromJson(json, type);
    }

    /**
     * Joins the subject lists of all cached professions in list order, so a subject shared by two
     * professions appears twice. It returns an empty list rather than null when professions exist
     * but none has subjects.
     */
    public static ArrayList<IdNameEntity> getAllSubjects() {
        ArrayList<IdNameEntity> professions = getAllProfessions();
        if (professions == null || professions.size() == 0) {
            return null;
        }
        ArrayList<IdNameEntity> list = new ArrayList<>();
        for (IdNameEntity profession : professions) {
            ArrayList<IdNameEntity> tmp = getSubjectsByProfessionId(profession.getId());
            if (tmp == null || tmp.size() <= 0) {
                continue;
            }
            list.addAll(tmp);
        }
        return list;
    }

    /**
     * 根据 科目获取其所属的专业
     */
    public static IdNameEntity getProfessionIdBySubjectId(int subjectId) {
        // Returns the whole profession entity, not only its id, for the first profession in stored
        // order whose subjects include subjectId.
        ArrayList<IdNameEntity> professions = getAllProfessions();
        System.out.println(String.format("getProfessionIdBySubjectId allProfessions %s", professions));
        if (professions == null || professions.size() == 0) {
            return null;
        }
        for (IdNameEntity profession : professions) {
            ArrayList<IdNameEntity> subjects = getSubjectsByProfessionId(profession.getId());
            if (subjects == null || subjects.size() == 0) {
                continue;
            }
            for (IdNameEntity subject : subjects) {
                if (subject.getId() == subjectId) {
                    return profession;
                }
            }
        }
        return null;
    }

    /**
     * 根据ID查找专业实体
     */
    public static IdNameEntity getProfessionById(int professionId) {
        // Linear scan of the cached list; returns null when the cache is empty or no id matches.
        ArrayList<IdNameEntity> professions = getAllProfessions();
        if (professions == null || professions.size() == 0) {
            return null;
        }
        for (IdNameEntity profession : professions) {
            if (profession.getId() == professionId) {
                return profession;
            }
        }
        return null;
    }

    /**
     * 根据name查找专业实体
     */
    public static IdNameEntity getProfessionByName(String professionName) {
        ArrayList<IdNameEntity> professions = getAllProfessions();
        if (professions == null || professions.size() == 0) {
            return null;
        }
        for (IdNameEntity profession : professions) {
            // TextUtils.equals treats two nulls as equal, so a null name matches a profession
            // whose name is null.
            if (TextUtils.equals(profession.getName(), professionName)) {
                return profession;
            }
        }
        return null;
    }

    /**
     * 根据ID查找科目实体
     */
    public static IdNameEntity getSubjectById(int id) {
        // Builds the full subject list on every call, parsing the stored map again once per
        // profession, then returns the first subject whose id matches.
        ArrayList<IdNameEntity> subjects = getAllSubjects();
        if (subjects == null || subjects.size() == 0) {
            return null;
        }
        for (IdNameEntity subject : subjects) {
            if (subject.getId() == id) {
                return subject;
            }
        }
        return null;
    }

    /**
     * 根据Name查找科目实体
     */
    public static IdNameEntity getSubjectByName(String name) {
        ArrayList<IdNameEntity> subjects = getAllSubjects();
        if (subjects == null || subjects.size() == 0) {
            return null;
        }
        for (IdNameEntity entity : subjects) {
            if (TextUtils.equals(entity.getName(), name)) {
                return entity;
            }
        }
        return null;
    }

    /**
     *  问题分享 专业对应图标
     */
    public static @DrawableRes
    int getResIconByProfessionId(int professionId) {
        int icon;
        // Each listed profession id gets its own share icon; any other id, including 0, falls back
        // to question_share_icon.
        switch (professionId) {
            case 21:
                icon = R.mipmap.icon_share_kjsc;
                break;
            case 23:
                icon = R.mipmap.icon_share_glkj;
                break;
            case 6:
                icon = R.mipmap.icon_share_zj;
                break;
            case 4:
                icon = R.mipmap.icon_share_cj;
                break;
            case 22:
                icon = R.mipmap.icon_share_sws;
                break;
            case 7:
                icon = R.mipmap.icon_share_zckj;
                break;

            default:
                icon = R.mipmap.question_share_icon;
                break;
        }
        return icon;
    }

    /**
     * 保存当前行业选择的专业
     */
    public static void saveIndustryProfessionId(int industry, int professionId) {
        // Read-modify-write: choices for other industries are kept and this industry's entry is
        // replaced, so {"3":"21"} plus (4, 23) becomes {"3":"21","4":"23"}, with keys and values
        // stored as strings. After the write, the app view model is told to refresh the shop main
        // data.
        Map<String, Object> map = null;
        String tmp = (String) KVUtils.get(KEY_INDUSTRY_PROFESSION_KEY, "");
        if (CommonUtil.isNotEmptyStr(tmp)) {
            map = GsonUtil.toMap(tmp);
        }
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(DataUtil.castString(industry), DataUtil.castString(professionId));
        KVUtils.put(KEY_INDUSTRY_PROFESSION_KEY, GsonUtil.get().toJson(map));
        // 更新商城主页面
        GlobalInit.getAppVM().refreshShopMainData.postValue(true);
    }

    /**
     * 获取当前行业选择的专业
     */
    public static int getIndustryProfessionId(int industry) {
        // Returns 0 when nothing is stored; if reading or parsing throws, the error is logged and
        // 0 is returned.
        try {
            String tmp = (String) KVUtils.get(KEY_INDUSTRY_PROFESSION_KEY, "");
            if (CommonUtil.isNotEmptyStr(tmp)) {
                Map<String, Object> map = GsonUtil.toMap(tmp);
                return DataUtil.castInt(map.get(DataUtil.castString(industry)));
            }
        } catch (Exception ingored) {
            Timber.e(ingored);
        }
        return 0;
    }

    /**
     * 保存<第一>个实操助手专业ID
     */
    public static void saveShicaoIndustryFirstProfessionId(IndustryEntity data) {
        if (data == null) {
            return;
        }
        // Only industry 7 is handled: its first profession id replaces the stored value, and when
        // ListUtil.first yields null the previous value stays.
        if (data.getIndustryId() == 7) {
            IndustryEntity.Profession profession = ListUtil.first(data.getProfessionList());
            if (profession != null) {
                KVUtils.put(KEY_SHICAO_INDUSTRY_FIRST_PROFESSION_ID, profession.getProfessionId());
            }
        }
    }

    /**
     * 获取<第一>个实操助手专业ID
     */
    public static int getShicaoIndustryFirstProfessionId() {
        // Defaults to 0 when no id has been saved.
        return (int) KVUtils.get(KEY_SHICAO_INDUSTRY_FIRST_PROFESSION_ID, 0);
    }
}
