/*
 * Static helpers that take a file-system path; scanFileAndUpload loops over a directory's direct
 * entries.
 */
package io.dcloud.H5B788FC4.asyn;

import java.io.File;

public class ScanFileAndUpload {

    public static void scanFileAndUpload(String path){
        File file = new File(path);
        for(File temp:file.listFiles()){
        }
    }

    public static void uploadFile(String path){

    }
}
