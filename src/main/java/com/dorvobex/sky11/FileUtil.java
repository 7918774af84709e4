/*
 * Static helpers that find the external storage root, overwrite a text file after creating its
 * parent folders, and delete a file.
 */
package com.dorvobex.sky11;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	public static void writeFile(String _path, String _str) {
		File _file = new File(_path);
		_file.getParentFile().mkdirs();
		// The writer opens in overwrite mode, so any earlier contents are replaced; an IOException
		// is only printed and never reaches the caller.
		try (FileWriter _writer = new FileWriter(_file, false)) {
			_writer.write(_str);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void deleteFile(String _path) {
		new File(_path).delete();
	}
}
