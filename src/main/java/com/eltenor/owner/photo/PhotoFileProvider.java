/*
 * Subclasses FileProvider with no changes, so it serves photo files by content URI just as
 * FileProvider does.
 */
package com.eltenor.owner.photo;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {}
