/*
 * Stand-in for com.download.library.DownloadTask (the AgentWeb downloader library, served by no registry): the task
 * that DownloadSubmitter submits and downloads to a file; nothing in the app builds one.
 */
package com.download.library;

public class DownloadTask {
}
