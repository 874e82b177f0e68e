package com.lanvedor.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the apps that the app shares a media file with read it (it grants them the uri):
 * content://AUTHORITY/type/id is the file type/id under the app's files folder.
 */
public class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = "com.wewhatsapp.provider.media";

    public static Uri buildUri(String type, String id) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(type).appendPath(id).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only the business_activity_report folder has a MIME type; any other first segment gives
        // null.
        return "business_activity_report".equals(uri.getPathSegments().get(0)) ? "application/zip" : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The first path segment picks the folder and the last picks the file.
        File file = new File(new File(getContext().getFilesDir(), uri.getPathSegments().get(0)), uri.getLastPathSegment());
        // The file is opened read-only whatever mode is passed; a missing file raises
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
