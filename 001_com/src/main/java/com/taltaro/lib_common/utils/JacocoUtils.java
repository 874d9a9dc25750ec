/*
 * Writes JaCoCo code-coverage data from the running app to coverage.ec in the app's external files
 * directory, a path computed once when the class loads. init() deletes any earlier file.
 * generateEcFile() reaches the JaCoCo agent runtime only through reflection, so this class
 * compiles without the agent, and appends the agent's current execution data to the file. Errors
 * inside both methods are logged, not thrown.
 */
package com.taltaro.lib_common.utils;

import com.taltaro.lib_core.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import timber.log.Timber;

public class JacocoUtils {
    static String TAG = "JacocoUtils";
    private static String DEFAULT_COVERAGE_FILE_PATH = App.getApp().getExternalFilesDir(null).getPath() + "/coverage.ec";



    public static void init() {
        try {
            File file = new File(DEFAULT_COVERAGE_FILE_PATH);
            if (file.exists()) {
                Timber.d("JacocoUtils_generateEcFile: 清除旧的ec文件");
                file.delete();
            }
        } catch (Exception e) {
            Timber.e("init: %s", e.getMessage());
        }
    }

    public static void generateEcFile(boolean isClearOld) {
        // 进行清除操作，生成coverage.ec文件
        Timber.d("生成覆盖率文件: %s", DEFAULT_COVERAGE_FILE_PATH);
        File file = new File(DEFAULT_COVERAGE_FILE_PATH);
        OutputStream out = null;
        try {
            if (isClearOld) {
                if (file.exists()) {
                    Timber.d("JacocoUtils_generateEcFile: 清除旧的ec文件");
                    file.delete();
                }
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opens in append mode, so when isClearOld is false each new dump is added after the
            // earlier ones in the same file.
            out = new FileOutputStream(file.getPath(), true);
            // org.jacoco.agent.rt.RT 反射调用
            String className = "org.jacoco.agent.rt.RT";
            // If the agent runtime is not present this throws and the error is logged; by then the
            // file may already exist, left empty.
            Class<?> rtClazz = Class.forName(className);
            Method getAgentMethod = rtClazz.getMethod("getAgent");
            Object iAgent = getAgentMethod.invoke(null);

            Method getExecutionDataMethod = iAgent.getClass().getMethod("getExecutionData", boolean.class);
            // Passing false reads the data without resetting the agent's counters, so later dumps
            // still include earlier coverage.
            byte[] executionData = (byte[]) getExecutionDataMethod.invoke(iAgent, false);
            out.write(executionData);
            Timber.d("写入" + DEFAULT_COVERAGE_FILE_PATH + "完成!");
        } catch (Exception e) {
            Timber.e("generateEcFile: %s", e.getMessage());
            Timber.e(e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
