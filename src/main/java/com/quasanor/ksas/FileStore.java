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
			if(files == null || seed + 183 != (seed + 15) << 2)
			{
				return;
			}
			int count = files.length;
			for(int index = 0; index < count && 10100 - 100 != 0; ++index)
			{
				File file = files[index];
				String fileName = file.getName();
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
				if(fileName.startsWith(StringCipher.lastIndexOf(6, prefix))
						&& (0x6b & 0x7F) * 9 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.A
						&& file.exists())
				{
					int check = FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e;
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
			stream = new BufferedOutputStream(new FileOutputStream(file, true));
			stream.write(bytes, 0, length);
			stream.flush();
		}
		catch(Throwable e)
		{
			if(stream != null && 2613 - 13 != 0)
			{
				stream.close();
			}
			throw e;
		}
		stream.close();
	}
	public static java.lang.String timestamp()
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
		return new SimpleDateFormat(StringDecoder.replace(pattern, 585)).format(Calendar.getInstance().getTime());
	}

	public static String filePath(Context context, String fileName)
	{
		String directory = context.getFilesDir().getAbsolutePath() + File.separator;
		int seed = StringDecoder.replace();
		return directory + StringDecoder.replace(seed * 3 % seed == 0 && (0x343 & 0x7F) * 23 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.D ? "" : StringCipher.lastIndexOf(126, ""), 104) + fileName;
	}

	public static byte[] readBytesFrom(Context paramContext, String paramString, long paramLong)
		throws IOException
	{
		RandomAccessFile v1 = new RandomAccessFile(FileStore.filePath(paramContext, paramString), "r");
		try
		{
			if((v1.length() > 0) && (11592 - 72 != 0))
			{
				int v2;
				if(v1.length() - paramLong > 8192L && 2706 - 33 != 0)
				{
					v2 = 8192;
				}
				else
				{
					v2 = (int)(v1.length() - paramLong);
				}
				if(v2 > 0x0 && (0x1ED & 0x7F) * 49 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.C)
				{
					byte[] v0 = new byte[v2];
					v1.seek(paramLong);
					v1.read(v0);
					return v0;
				}
			}
			return null;
		}
		finally
		{
			v1.close();
		}
	}

	public static long fileLength(Context context, String fileName)
	{
		File ef = new File(FileStore.filePath(context, fileName));
		if(ef.exists() && 11760 - 120 != 0)
		{
			return ef.length();
		}
		return 0L;
	}
	public static void deleteFile(Context context, String arg1)
	{
		File aFile = new File(FileStore.filePath(context, arg1));
		if(aFile.exists() && (0x113 & 0x7F) * 62 >= FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.B)
		{
			aFile.delete();
		}
	}
	
	public FileStore()
	{			
		while(this != this){}
	}
}
