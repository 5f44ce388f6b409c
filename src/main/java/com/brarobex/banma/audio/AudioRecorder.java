/*
 * Records microphone audio into an MP3 file and reports progress through an AudioRecorderListener.
 * start() sets the volatile _isRecording flag and launches a worker thread. The thread reads
 * 16-bit mono PCM at 8000 Hz, encodes each chunk with LAME and appends the bytes to the file.
 * stop() only clears the flag; the worker sees this at the next loop check, flushes the encoder,
 * releases the recorder and reports onComplete with the file path.
 */
package com.brarobex.banma.audio;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.facebook.stetho.common.LogUtil;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.media.AudioFormat.CHANNEL_IN_MONO;
import static android.media.AudioFormat.ENCODING_PCM_16BIT;

public class AudioRecorder {

    /**
     * Shared by the caller's thread and the worker thread; volatile so the worker's loop sees the
     * write made by stop().
     */
    private volatile boolean _isRecording = false;

    private int _minBuffer;
    private AudioRecord _audioRecord;
    private FileOutputStream _fileOutputStream;
    private String _filePath;

    private AndroidLame _androidLame;

    private AudioRecorderListener _audioRecorderListener;

    public AudioRecorder(String filePath, AudioRecorderListener audioRecorderListener) {
        _filePath = filePath;
        _audioRecorderListener = audioRecorderListener;
    }

    public void start() {
        doRecord();
    }

    /**
     * Writing false ends the recording loop the same way stop() does, but without calling onStop.
     */
    public void set_isRecording(boolean _isRecording) {
        this._isRecording = _isRecording;
    }

    public boolean isRecording(){
        return _isRecording;
    }

    /**
     * Returns before the file is finished; onComplete signals when the worker has flushed and
     * released everything.
     */
    public void stop() {
        _isRecording = false;
        if (_audioRecorderListener != null) {
            _audioRecorderListener.onStop();
        }
    }

    private int inSamplerate = 8000;

    /**
     * synchronized so two overlapping start() calls cannot both see false and spawn two workers; a
     * call made while recording does nothing.
     */
    private synchronized void doRecord() {
        if (_isRecording) {
        } else {
            if (_audioRecorderListener != null) {
                _audioRecorderListener.onStart();
            }
            // Set before the thread starts so the worker's while loop runs at once instead of
            // exiting immediately.
            _isRecording = true;
            new Thread(){
                @Override
                public void run() {
                    startRecording();
                }
            }.start();
        }
    }

    private void startRecording(){
        LogUtil.i("start recording");

        //实例化AudioRecord
        _minBuffer = AudioRecord.getMinBufferSize(inSamplerate, CHANNEL_IN_MONO, ENCODING_PCM_16BIT);
        // Capacity is twice the minimum the device reports for 8000 Hz mono 16-bit input.
        _audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, inSamplerate, CHANNEL_IN_MONO, ENCODING_PCM_16BIT, _minBuffer * 2);

        // Holds 8000 × 2 × 1 × 5 = 80000 shorts, far more than the _minBuffer samples each read
        // asks for.
        short[] buffer = new short[inSamplerate * (16 / 8) * 1 * 5];
        // Sized at 7200 + 80000 × 2 × 1.25 = 207200 bytes so the output of one encode or flush
        // call fits.
        byte[] mp3Buffer = new byte[(int)(7200 + (buffer.length * 2 * 1.25))];

        try {
            // If the file cannot be opened, the recorder is released and the flag reset, and
            // neither onComplete nor onStop is sent, though onStart already was.
            _fileOutputStream = new FileOutputStream(new File(_filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            _audioRecord.release();
            _isRecording = false;
            return;
        }

        //设置输出文件参数
        _androidLame = new LameBuilder()
                .setInSampleRate(inSamplerate)
                .setOutChannels(1)
                .setOutBitrate(32)
                .setOutSampleRate(inSamplerate)
                .build();

        //开始录制
        _audioRecord.startRecording();
        int readSize;
        int encodeSize;

        //循环读取录音数据并编码
        while (_isRecording) {
            // Reads up to _minBuffer samples per pass; a zero or negative result is skipped and
            // the loop tries again.
            readSize = _audioRecord.read(buffer, 0, _minBuffer);
            if (readSize > 0) {
                // Input is mono, so the same buffer is passed as both the left and right channel.
                encodeSize = _androidLame.encode(buffer, buffer, readSize, mp3Buffer);
                if(_audioRecorderListener != null) {
                    // onProgress receives the MP3 byte count for this chunk, which can be zero
                    // while LAME is still buffering input.
                    _audioRecorderListener.onProgress(encodeSize);
                }
                if (encodeSize > 0) {
                    try {
                        _fileOutputStream.write(mp3Buffer, 0, encodeSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        LogUtil.i("finish recording");

        //flush
        encodeSize = _androidLame.flush(mp3Buffer);
        // flush writes out whatever frames the encoder still holds after the loop ends.
        if (encodeSize > 0) {
            try {
                _fileOutputStream.write(mp3Buffer, 0, encodeSize);
                _fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //释放对象
        _audioRecord.stop();
        _audioRecord.release();
        _androidLame.close();

        // Cleared only after release, so a start() issued in the meantime is ignored instead of
        // opening a second AudioRecord.
        _isRecording = false;

        if (_audioRecorderListener != null) {
            _audioRecorderListener.onComplete(_filePath);
        }
    }
}
