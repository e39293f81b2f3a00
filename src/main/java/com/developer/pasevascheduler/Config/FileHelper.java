/*
 * Reads, empties and appends to one text file kept in a fixed folder on external storage. Before
 * writing, saveToFile and deleteFile both create the folder and the file if they are missing.
 * saveToFile adds bytes to the end of the file, deleteFile leaves the file in place but empties
 * it, and ReadFile joins every line into one string. Errors are logged or printed, not thrown, so
 * callers learn of failure only through the return value.
 */
package com.developer.pasevascheduler.Config;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class FileHelper {
    final static String fileName="direction.txt";
    /**
     * Built once when the class loads, from the external storage root plus a fixed subfolder;
     * every method uses this path joined with fileName.
     */
    final static String path= Environment.getExternalStorageDirectory().getAbsolutePath()+"/instinctcoder/readwrite/";
    static final String TAG = FileHelper.class.getName();
    /**
     * Returns null when the file does not exist, because data is still null when the
     * FileNotFoundException is caught.
     */
    public static String ReadFile(Context context) {
        String data = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(new File(path+fileName));

            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            // readLine drops line terminators, so a file holding "a\nb" comes back as "ab".
            while ((data = bufferedReader.readLine()) != null)
            {
                stringBuilder.append(data);
            }

            fileInputStream.close();
            // The loop leaves data at null, so it is reassigned here to the joined text before it
            // is returned.
            data = stringBuilder.toString();
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        }
        return  data;
    }

    public static void deleteFile() {
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdirs();

        }
        File file = new File(path+fileName);
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        PrintWriter writer=null;
        try {
            // Opening a PrintWriter on the path truncates the file to zero length, and closing it
            // at once leaves it empty.
            writer = new PrintWriter(path+fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (writer != null)
            writer.close();
    }

    public static boolean saveToFile(String data) {
        try {
            File dir = new File(path);
            if(!dir.exists()){
                dir.mkdirs();

            }
            File file = new File(path+fileName);
            if(!file.exists()) {
                file.createNewFile();
            }
            // The true flag opens in append mode, and no separator is written, so two saves of "x"
            // and "y" give "xy".
            FileOutputStream fos = new FileOutputStream(file,true);
            // A null data throws a NullPointerException here, which neither catch clause handles.
            fos.write(data.getBytes());
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            Log.d(TAG, e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, e.getMessage());
        }

        return false;
    }
}
