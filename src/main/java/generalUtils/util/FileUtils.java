/*
 * File helpers for copying bundled assets and databases to storage, checking and deleting paths,
 * and extracting zip archives. copyDatabase joins numbered asset parts into one database file.
 * copyAssetsRecursive walks an asset tree and flattens every leaf file into one folder through
 * copyAssetFile. unzip writes entries below the archive's folder, after checking that each
 * resolved path stays inside it.
 */
package generalUtils.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import generalUtils.ui.MyApplication;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
	     /**
		 * ensure a directory exists
		 * @param path directory path
		 * @return the directory, or null if it could not be created
		 */
		private static File ensureDir(String path) {
			File dir = new File(path);
			if (!dir.exists()) {
				if(!dir.mkdirs()) {
					dir = null;
				}
			}
			return dir;
		}

		/**
		 * Builds the app's databases folder path under /data/data and creates it if absent; the
		 * path is returned even if creating it failed.
		 */
		private static String getDatabaseDir(Context ctx) {
			String path = "/data/data/" + ctx.getPackageName() + "/"
					+ "databases";
			ensureDir(path);
			return path;
		}
		
		@SuppressLint("DefaultLocale")
		public static void copyDatabase(Context context, String dbName, int numSplit) throws IOException {
			File dbFile = context.getDatabasePath(dbName);
			String destination = dbFile.getAbsolutePath();
			// Deleting first makes every call replace any existing database rather than skip it.
			dbFile.delete();
			AssetManager myAssets = context.getAssets();
			
			File f = new File(destination);
			if (!f.exists()) {
				
				ensureDir(getDatabaseDir(context));
				f.createNewFile();
			}
		
			FileOutputStream myOutput = new FileOutputStream(f);
		
			int numReaded = 0;
			byte[] buffer = new byte[1024];
			InputStream input = null;
		
			try {
				// Parts named 1.db through numSplit.db are appended in order; numSplit 3 reads
				// 1.db, 2.db, 3.db, and numSplit 0 leaves an empty file.
				for (int i = 1; i <= numSplit; ++i) {
					input = myAssets.open(String.format("%d.db", i));
					while ((numReaded = input.read(buffer)) != -1) {
						myOutput.write(buffer, 0, numReaded);
					}
					input.close();
				}
				myOutput.flush();
			} finally {
				if (input != null) input.close();
				myOutput.close();
			}
		}
		
		public static boolean fileExists(String filePath){
			if(filePath == null) return false;
			File f = new File(filePath);
			return f.exists();
		}

		public static void ensureDirExists(String path){
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
		}

		public static boolean deleteFile(String path) {
			File f = new File(path);
			return f.delete();
		}

		public static String getFileName(String url){
			if(!TextUtils.isEmpty(url)){
				// Returns the text after the last '/'. With no slash, lastIndexOf gives -1 and the
				// whole string is returned, so "a/b/c.mp3" gives "c.mp3" and "c.mp3" stays as it
				// is. Null or empty input is returned unchanged.
				int s = TextUtils.lastIndexOf(url, '/');
				return url.substring(s + 1, url.length());
			}
			return url;
		}

		public static byte[] readAssetBytes(Context context, String assetFileName){
			byte[] buffer = null;
			try {
			AssetManager assetManager = context.getAssets();
			InputStream inp = assetManager
			        .open(assetFileName, AssetManager.ACCESS_STREAMING);
					// The buffer is sized from available(), and any failure returns null instead
					// of throwing.
					buffer = new byte[inp.available()];
					DataInputStream in = new DataInputStream(inp);
					 in.readFully(buffer);
					 in.close();
			} catch(Exception e){
				e.printStackTrace();
				buffer = null;
			}
			return buffer;
		 }
		
		public static void copyAssetsRecursive(String from, String to) throws Exception{
			String path = from;
			String[] files = MyApplication.getInstance().getAssets().list(path);
			// An empty listing is treated as a file, so every leaf file lands directly in `to`.
			// Files with the same name in different subfolders collide, and the first one copied
			// wins, because copyAssetFile skips existing targets.
			if(files.length == 0){
				copyAssetFile(from,to);
				return;
			}else{
				for(int i=0;i<files.length;i++){
					copyAssetsRecursive(from+"/"+files[i],to);
				}
			}
		}
		
		public static void copyAssetFile(String source, String destFolder) throws Exception{
			String fileUrl = destFolder + "/" + getFileName(source);
			// Skipping an existing destination makes repeated runs leave earlier copies untouched.
			if(fileExists(fileUrl)) return;
			InputStream in = MyApplication.getInstance().getAssets().open(source);
			OutputStream out = new FileOutputStream(fileUrl);
			byte[] buffer = new byte[1024];
			int read;
			while((read = in.read(buffer)) != -1){
				out.write(buffer, 0, read);
			}
			in.close();
			out.flush();
			out.close();
		}
		
		/**
		 * zipFilePath must end with a separator, because entry and archive names are appended to
		 * it directly, as in "/x/dir/" + "a.zip".
		 */
		public static boolean unzip(String zipFilePath, String zipName, boolean deleteZipFile) {
		    ZipInputStream zis = null;
		    FileOutputStream fout = null;
		    try  {
		        FileInputStream fis = new FileInputStream(zipFilePath + zipName);
		        zis = new ZipInputStream(new BufferedInputStream(fis));
		        ZipEntry ze;
		        
		        int size;
		        byte[] buffer = new byte[1024];
		        
		        // Appending "a" and taking the parent gives the folder itself: "/x/dir/" becomes
		        // "/x/dir/a", whose parent is "/x/dir". The canonical form resolves ".." and links
		        // before comparison.
		        File baseDir = new File(zipFilePath + "a").getAbsoluteFile().getParentFile();
		        String basePath = baseDir.getCanonicalPath();
		        
		        while ((ze = zis.getNextEntry()) != null) {
		            String path = zipFilePath + ze.getName();
		            // An entry such as "../f" resolves outside the base, which aborts the whole
		            // extraction and returns false; files already written are kept.
		            if (!isInsideDir(basePath, new File(path))) {
		                throw new IOException("Entry is outside of the target dir: " + ze.getName());
		            }
		            if (ze.isDirectory()) {
		                File unzipFile = new File(path);
		                unzipFile.mkdirs();
		            } else {
			            new File(path).getParentFile().mkdirs();
			            // Opened with append false, so existing files with the entry's name are
			            // overwritten.
			            fout = new FileOutputStream(zipFilePath + ze.getName(), false);
		                while ((size = zis.read(buffer)) != -1) {
		                    fout.write(buffer, 0, size);
		                }
		                fout.close();
		                zis.closeEntry();
		            }
		        }
		        
		        zis.close();
		        
		        // The archive is deleted only after every entry was extracted.
		        if (deleteZipFile)
		        	deleteFile(zipFilePath + zipName);
		        
		        return true;
		    } catch(IOException e) {
		        e.printStackTrace();
		    } finally {
		        try {
		            if (fout != null) fout.close();
		            if (zis != null) zis.close();
		        } catch(IOException e) {
		            e.printStackTrace();
		        }
		    }
		    
		    return false;
		}

		private static boolean isInsideDir(String canonicalBase, File target) throws IOException {
			String targetPath = target.getCanonicalPath();
			// The separator is added so that "/x/dir2/f" does not count as inside "/x/dir".
			// Equality allows the base folder itself.
			String prefix = canonicalBase.endsWith(File.separator) ? canonicalBase : canonicalBase + File.separator;
			return targetPath.equals(canonicalBase) || targetPath.startsWith(prefix);
		}


}
