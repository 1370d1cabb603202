/*
 * Holds the settings and runtime state of a text input form item: display text, line and
 * input-type settings, a required flag, the bound EditText and an optional recorded audio note.
 * Every setter returns this so calls can be chained. The audio file, duration and saved flag are
 * all filled in by outside callers. clearAudio resets them together, deleting the file.
 */
package com.meltevel.community.common.weiget.form.widgets;

import android.widget.EditText;

import com.meltevel.community.common.weiget.form.FormWidgetType;

import java.io.File;

/**
 * 文本输入，多行模式 输入内容为空时，将会显示 hint
 */
public class InputWidget extends FormWidget {

	private String label;

	private String hint;

	private String defaultContent;

	/**
	 * Defaults to a single line; only the constructors and setter that take lineCount change it.
	 */
	private int lineCount = 1;

	/**
	 * Starts at -1 and stays there until setInputType is called.
	 */
	private int inputType = -1;

	private EditText editText;

	private boolean audioRecordEnable;

	private boolean audioRecordSaved;

	private File audioFile;

	/**
	 * Stays 0 until setAudioDuration is called, and returns to 0 when clearAudio removes a saved
	 * recording.
	 */
	private int audioDuration;

	private boolean required;

	public InputWidget() {
		super(FormWidgetType.Input);
	}

	public InputWidget(String hint) {
		super(FormWidgetType.Input);
		this.hint = hint;
	}

	public InputWidget(String hint, String defaultContent) {
		super(FormWidgetType.Input);
		this.hint = hint;
		this.defaultContent = defaultContent;
	}

	public InputWidget(String hint, String defaultContent, int lineCount) {
		super(FormWidgetType.Input);
		this.hint = hint;
		this.defaultContent = defaultContent;
		this.lineCount = lineCount;
	}

	public InputWidget(String hint, int lineCount) {
		super(FormWidgetType.Input);
		this.hint = hint;
		this.lineCount = lineCount;
	}

	/** Whether the form asks for this input (kept for the screen that reads it). */
	public InputWidget setRequired(boolean required) {
		this.required = required;
		return this;
	}

	public boolean isRequired() {
		return required;
	}

	/** The recorded voice note (the same as getAudioFile). */
	public File getVoiceFile() {
		return audioFile;
	}

	public InputWidget clearAudio() {
		// Only a recording flagged as saved is removed; otherwise nothing changes, including an
		// audioFile that was set without the saved flag.
		if (audioRecordSaved) {
			// The boolean returned by File.delete is ignored, so the fields below are reset even
			// when the file could not be removed.
			audioFile.delete();
			audioFile = null;
			audioRecordSaved = false;
			audioDuration = 0;
		}
		return this;
	}

	public int getAudioDuration() {
		return audioDuration;
	}

	public File getAudioFile() {
		return audioFile;
	}

	public String getDefaultContent() {
		return defaultContent;
	}

	public EditText getEditText() {
		return editText;
	}

	public String getHint() {
		return hint;
	}

	public int getInputType() {
		return inputType;
	}

	public String getLabel() {
		return label;
	}

	public int getLineCount() {
		return lineCount;
	}

	public boolean isAudioRecordEnable() {
		return audioRecordEnable;
	}

	public boolean isAudioRecordSaved() {
		return audioRecordSaved;
	}

	public InputWidget setAudioDuration(int audioDuration) {
		this.audioDuration = audioDuration;
		return this;
	}

	public InputWidget setAudioFile(File audioFile) {
		this.audioFile = audioFile;
		return this;
	}

	public InputWidget setAudioRecordEnable(boolean audioRecordEnable) {
		this.audioRecordEnable = audioRecordEnable;
		return this;
	}

	/**
	 * This flag decides whether a later clearAudio deletes the file and clears the audio fields.
	 */
	public InputWidget setAudioRecordSaved(boolean audioRecordSaved) {
		this.audioRecordSaved = audioRecordSaved;
		return this;
	}

	public InputWidget setDefaultContent(String defaultContent) {
		this.defaultContent = defaultContent;
		return this;
	}

	public InputWidget setEditText(EditText editText) {
		this.editText = editText;
		return this;
	}

	public InputWidget setHint(String hint) {
		this.hint = hint;
		return this;
	}

	public InputWidget setInputType(int inputType) {
		this.inputType = inputType;
		return this;
	}

	public InputWidget setLabel(String label) {
		this.label = label;
		return this;
	}

	public InputWidget setLineCount(int lineCount) {
		this.lineCount = lineCount;
		return this;
	}
}
