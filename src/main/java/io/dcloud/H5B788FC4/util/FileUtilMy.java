/*
 * Provides file helpers: opening the system file picker, deleting a folder tree, reading a text
 * file as lines or as one string, writing a string to a file, copying a content Uri or a file path
 * to a target path, and saving a bitmap to the media store. Most I/O errors are printed and
 * swallowed. The readers return what was read so far, the copy methods return null, and
 * writeToFile simply returns.
 */
package io.dcloud.H5B788FC4.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtilMy {
    /**
     * Request code sent with the picker intent in openFileChooser.
     */
    public static final int REQUEST_CODE_FILE_SELECTION_YWP = 10;

    private static final String TAG = "FileUtil";


    // 定义一个方法来打开文件选择器
    public static void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ActivityUnit.startActivityResult(intent,REQUEST_CODE_FILE_SELECTION_YWP);

    }




    /**
     * 递归删除指定文件夹及其所有子文件夹和文件
     *
     * @param folder 要删除的文件夹
     * @return true 如果文件夹和它的所有内容成功删除，否则 false
     */
    public static boolean deleteFolder(File folder) {
        // Works depth first: children are deleted before their folder, because a non-empty folder
        // cannot be deleted.
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Stops at the first child that fails, leaving it and the later ones in place
                    // while earlier ones are already gone.
                    if (!deleteFolder(file)) {
                        return false;
                    }
                }
            }
        }
        // A path that does not exist returns false here.
        return folder.delete();
    }


    /**
     * 读取指定路径文本文件的所有行
     *
     * @param filePath 文件路径
     * @return 文件行列表
     */
    public static List<String> readFileLines(String filePath) {
        List<String> lines = new ArrayList<>();
        // FileReader uses the default charset, and line endings are dropped from each entry.
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // On error, the lines read so far are returned, which may be none.
            System.err.println("读取文件时出错: " + e.getMessage());
        }
        return lines;
    }


    public static void writeToFile(String directoryPath, String filename, String content) {
        // 创建文件夹，如果不存在的话
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // 创建文件对象
        File file = new File(directory, filename);

        // 将字符串写入文件
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // FileOutputStream replaces any existing file, and getBytes uses the default charset.
            outputStream.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /** 通过uri 获取的图片路径  字符串 用于立马上传 **/
    public static File uriToFile(Context context, Uri mUri, String pathString) {



        File file = null;
        // 获取文件
        file = new File(pathString);
        // getParentFile is null for a bare file name; the exception that follows is caught, and
        // the method returns null.
        File dirFile = file.getParentFile();
        try {
            // 文件夹不存在的话，就创建文件夹

            // 创建文件夹
            if (!dirFile.isDirectory()) {
                dirFile.mkdirs();
            }
            // Copies the Uri's content, read through the ContentResolver, over any file already at
            // pathString.
            InputStream is = context.getContentResolver().openInputStream(mUri);
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buffur = new byte[1024];
            int lenth = 0;
            while((lenth = is.read(buffur))!=-1){
                fos.write(buffur, 0, lenth);
            }
            is.close();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Returned only after a full copy; any error returns null instead.
        return file;

    }

    /** 把指定路径的文件复制到目标路径 **/
    public static File uriToFile(Context context, String sPath, String pathString) {



        // Follows the same steps as the Uri version, but reads the source from a plain file path.
        File file = null;
        // 获取文件
        file = new File(pathString);
        File dirFile = file.getParentFile();
        try {
            // 文件夹不存在的话，就创建文件夹

            // 创建文件夹
            if (!dirFile.isDirectory()) {
                dirFile.mkdirs();
            }
            // 创建FileInputStream对象
            InputStream fis = new FileInputStream(sPath);
            // 创建FileOutputStream对象
            FileOutputStream fos = new FileOutputStream(file);

            // 创建缓冲区
            byte[] buffer = new byte[1024];
            int length = 0;

            // 循环读取数据并写入到输出流中
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }

            // 关闭输入流和输出流
            fis.close();
            fos.close();



        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;

    }

    /**
     * Appends "\n" after each line, so "a\r\nb" becomes "a\nb\n" and an empty file gives "".
     */
    public static String  readFileToString(String filePath) {
                FileInputStream fis = null;
        BufferedReader br = null;
        InputStreamReader isr = null;

        String line;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // 创建一个文件输入流
            fis = new FileInputStream(filePath);
            // 创建一个输入流读取器
            isr = new InputStreamReader(fis);
            // 创建一个缓冲流读取器
            br = new BufferedReader(isr);

            // 循环读取文件内容，直到文件结尾
            while ((line = br.readLine()) != null) {
                // 将读取的每一行添加到StringBuilder中
                stringBuilder.append(line).append("\n");
            }

            // 关闭所有打开的流和读取器
            br.close();
            isr.close();
            fis.close();

        } catch (IOException e) {
            // 打印异常信息
            e.printStackTrace();
        }
        return stringBuilder.toString();

    }

    public static String savePicture(Context context, Bitmap bitmap) {
        // insertImage returns the new image's content URI as text, or null when the insert fails;
        // the title and description are fixed.
        String result = MediaStore.Images.Media.insertImage(
                context.getContentResolver(),
                bitmap,
                "谁叫随到",
                "谁叫随到分享"
        );
        return result;
    }

}
