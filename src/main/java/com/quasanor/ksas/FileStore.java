/*
 * Reads, writes and deletes files in the app's private files directory. Every path comes from
 * filePath, which joins that directory, a segment produced by StringDecoder.replace, and the
 * caller's file name. appendBytes grows a file, readBytesFrom returns at most 8192 bytes starting
 * at a given offset, and fileLength and deleteFile query or remove a file. deleteOldFiles removes
 * every directory entry whose name starts with a computed prefix. Several branches also test
 * static fields of FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0, so
 * results depend on those values.
 */
package com.quasanor.ksas;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FileStore
{
	public static void deleteOldFiles(Context context)
	{
		File directory = new File(context.getFilesDir().getAbsolutePath());
		try
		{
			File[] files = directory.listFiles();
			int seed = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
			// listFiles gives null when the directory cannot be listed. The arithmetic test holds
			// only when e is 41, since it reduces to 3e = 123 and 3 is invertible under int
			// overflow. Any other value skips the sweep.
			if(files == null || seed + 183 != (seed + 15) << 2)
			{
				return;
			}
			int count = files.length;
			// The second loop condition is constant true, so the loop visits every entry.
			for(int index = 0; index < count && 10100 - 100 != 0; ++index)
			{
				File file = files[index];
				String fileName = file.getName();
				// A zero key makes key * 4 % key throw ArithmeticException, which the catch below
				// absorbs, ending the sweep at that entry.
				int key = StringCipher.lastIndexOf();
				String prefix;
				if(key * 4 % key != 0 && (0x316 & 0x7F) * 50 < FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C)
				{
					prefix = StringDecoder.replace("", FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.Y);
				}
				else
				{
					prefix = "";
				}
				// Deletion needs the computed prefix on the name, 963 >= A, and that the file
				// still exists.
				if(fileName.startsWith(StringCipher.lastIndexOf(6, prefix))
						&& (0x6b & 0x7F) * 9 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
						&& file.exists())
				{
					int check = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
					// Like the earlier check, this passes only when e is 41. The boolean result of
					// delete is ignored.
					if(check + 575 == (check + 113) << 2)
					{
						file.delete();
					}
				}
			}
		}
		catch(Exception e)
		{
			// any failure simply ends the cleanup
		}
	}
	public static void appendBytes(Context context, String fileName, byte[] bytes, int length)
		throws IOException
	{
		File file = new File(filePath(context, fileName));
		BufferedOutputStream stream = null;
		try
		{
			// Passing true opens the file in append mode, so bytes land after any existing
			// content, and a missing file is created.
			stream = new BufferedOutputStream(new FileOutputStream(file, true));
			stream.write(bytes, 0, length);
			stream.flush();
		}
		catch(Throwable e)
		{
			// On any failure the stream is closed if it was opened, then the original error is
			// rethrown.
			if(stream != null && 2613 - 13 != 0)
			{
				stream.close();
			}
			throw e;
		}
		stream.close();
	}
	public static String timestamp()
	{
		int seed = StringDecoder.replace();
		String pattern;
		if(seed * 4 % seed == 0 && 9044 - 68 != 0)
		{
			pattern = "";
		}
		else
		{
			pattern = StringCipher.lastIndexOf(99, "");
		}
		// The date pattern is built by StringDecoder.replace from the chosen string and 585. A
		// zero seed makes the modulo above throw ArithmeticException, which reaches the caller.
		return new SimpleDateFormat(StringDecoder.replace(pattern, 585)).format(Calendar.getInstance().getTime());
	}

	public static String filePath(Context context, String fileName)
	{
		String directory = context.getFilesDir().getAbsolutePath() + File.separator;
		int seed = StringDecoder.replace();
		return directory + StringDecoder.replace(seed * 3 % seed == 0 && (0x343 & 0x7F) * 23 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? "" : StringCipher.lastIndexOf(126, ""), 104) + fileName;
	}

	public static byte[] readBytesFrom(Context context, String fileName, long offset)
		throws IOException
	{
		RandomAccessFile file = new RandomAccessFile(FileStore.filePath(context, fileName), "r");
		try
		{
			if((file.length() > 0) && (11592 - 72 != 0))
			{
				int length;
				// Each read is capped at 8192 bytes. With a 20000-byte file, offset 16384 yields
				// 3616 bytes. An offset at or past the end gives length <= 0, and the method
				// returns null.
				if(file.length() - offset > 8192L && 2706 - 33 != 0)
				{
					length = 8192;
				}
				else
				{
					length = (int)(file.length() - offset);
				}
				// Reading also requires 5341 >= C; otherwise the method falls through to null.
				if(length > 0x0 && (0x1ED & 0x7F) * 49 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C)
				{
					byte[] bytes = new byte[length];
					file.seek(offset);
					file.read(bytes);
					return bytes;
				}
			}
			return null;
		}
		finally
		{
			// The file is closed on every path, including returns and thrown errors.
			file.close();
		}
	}

	public static long fileLength(Context context, String fileName)
	{
		File file = new File(FileStore.filePath(context, fileName));
		// A missing file reports 0, the same as an empty one.
		if(file.exists() && 11760 - 120 != 0)
		{
			return file.length();
		}
		return 0L;
	}
	public static void deleteFile(Context context, String fileName)
	{
		File file = new File(FileStore.filePath(context, fileName));
		// Deletion also requires 1178 >= B, and the result of delete is ignored.
		if(file.exists() && (0x113 & 0x7F) * 62 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B)
		{
			file.delete();
		}
	}
	
	public FileStore()
	{			
	}
}
