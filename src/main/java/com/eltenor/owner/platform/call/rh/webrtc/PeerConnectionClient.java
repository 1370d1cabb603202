/*
 * Runs one WebRTC peer connection to the door station. The caller creates the factory, then the
 * connection, then either creates an offer or sets the remote offer and creates an answer, passes
 * in the remote ICE candidates, and finally calls close. Each of these steps is queued on one
 * single-thread executor, so they run in call order and the factory exists before the connection
 * is built. The connection sends a local microphone track, receives video only into the remote
 * sink, and opens a data channel when data-channel parameters are given. Errors go through
 * reportError, and only the first one reaches PeerConnectionEvents.
 */
package com.eltenor.owner.platform.call.rh.webrtc;

import android.content.Context;

import com.meltevel.community.common.util.LogUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * WebRTC点对点连接: one peer connection to the door station. It sends the phone's microphone,
 * shows the station's video in the remote sink and keeps a data channel for the hang-up command.
 * All WebRTC work runs on one executor; the results go back through {@link PeerConnectionEvents}.
 */
public class PeerConnectionClient {
    private static final String TAG = "PeerConnectionClient";

    /**
     * Connection, ICE, candidate and SDP events are raised on the executor thread. Data-channel
     * messages and state changes come straight from WebRTC's own thread.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onPeerDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);

        void onNv12Frame(ByteBuffer nv12, int width, int height);

        void onPeerMessage(int mId, String message);

        void onPeerBinaryMessage(int mId, byte[] bytes);

        void onDataChannelStateChanged(int mId, String state);
    }

    /** The data channel's options (ordered, retransmits, protocol, negotiated id). */
    public static class VideoCodecParameters {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        /**
         * Copied field by field into DataChannel.Init when the connection is built. With
         * negotiated true, both sides must use the same id.
         */
        public VideoCodecParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits, String protocol,
                                    boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean saveInputAudioToFile;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean disableWebRtcAGCAndHPF;
        public final boolean enableRtcEventLog;
        public final VideoCodecParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, int videoWidth, int videoHeight,
                                        int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean saveInputAudioToFile, boolean useOpenSLES,
                                        boolean disableBuiltInAEC, boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                        boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                        VideoCodecParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.saveInputAudioToFile = saveInputAudioToFile;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
            this.enableRtcEventLog = enableRtcEventLog;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /** What the signalling told: ICE servers, who makes the offer, and the remote side's SDP and candidates. */
    public static class SignalingParameters {
        public List<PeerConnection.IceServer> iceServers;
        /**
         * Copied to isInitiator; it decides when onSetSuccess may send the local SDP.
         */
        public final boolean initiator;
        public final String clientId;
        public final SessionDescription remoteDescription;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator, String clientId,
                                   SessionDescription remoteDescription, List<IceCandidate> iceCandidates) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.clientId = clientId;
            this.remoteDescription = remoteDescription;
            this.iceCandidates = iceCandidates;
        }
    }

    /**
     * A single thread keeps every queued step in order. close shuts it down, and after that any
     * further execute throws RejectedExecutionException.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Context appContext;
    private final EglBase eglBase;
    private final PeerConnectionParameters parameters;
    private final PeerConnectionEvents events;
    /**
     * One observer serves offer and answer creation and both the local and remote set calls, so
     * onSetSuccess fires for each set and has to check which state has been reached.
     */
    private final SdpObserver sdpObserver = new LocalSdpObserver();

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private DataChannel dataChannel;
    /**
     * Guarded by its own monitor, because onDataChannel adds to it on WebRTC's signalling thread
     * while close drains it on the executor.
     */
    private final List<DataChannel> remoteDataChannels = new ArrayList<>();
    private VideoSink remoteSink;
    /**
     * Records only whether createPeerConnection was given a non-null capturer; stopVideoSource
     * just clears it.
     */
    private boolean videoSourceStarted;
    private boolean isInitiator;
    /**
     * An SDP that has been created but not yet handed to events. It is set on WebRTC's thread and
     * cleared when sent, so each description goes out once.
     */
    private SessionDescription localDescription;
    private Timer statsTimer;
    /**
     * Once true, queued steps skip their WebRTC work and no further error is reported.
     */
    private boolean isError;

    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters parameters,
                                PeerConnectionEvents events) {
        this.appContext = appContext;
        this.eglBase = eglBase;
        this.parameters = parameters;
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        executor.execute(() -> {
            try {
                // The global initialize must run before any factory is built.
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
                        .createInitializationOptions());
                PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder().setOptions(options);
                // Without an EglBase, no video encoder or decoder factory is set on the builder.
                // parameters.videoCodecHwAcceleration is read only in this branch.
                if (eglBase != null) {
                    builder.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(),
                            parameters.videoCodecHwAcceleration, false));
                    builder.setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()));
                }
                factory = builder.createPeerConnectionFactory();
            } catch (Throwable t) {
                reportError("Failed to create peer connection factory: " + t);
            }
        });
    }

    public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, VideoCapturer videoCapturer,
                                     SignalingParameters signalingParameters) {
        // These two are set on the caller's thread right away, before the queued work, so
        // onAddTrack and onSetSuccess already see them.
        this.remoteSink = remoteSink;
        this.isInitiator = signalingParameters.initiator;
        executor.execute(() -> {
            // If the factory failed, isError is already set and this error is only logged. If the
            // factory was never requested, this becomes the first error reported.
            if (factory == null || isError) {
                reportError("Peer connection factory is not created");
                return;
            }
            PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(signalingParameters.iceServers);
            // Unified Plan is what allows the addTrack and addTransceiver calls below.
            config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            peerConnection = factory.createPeerConnection(config, new PcObserver());
            if (peerConnection == null) {
                reportError("Failed to create peer connection");
                return;
            }
            VideoCodecParameters dc = parameters.dataChannelParameters;
            // A data channel is created only when the parameters carry data-channel options;
            // otherwise sendMessage always returns false.
            if (dc != null) {
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = dc.ordered;
                init.negotiated = dc.negotiated;
                init.maxRetransmits = dc.maxRetransmits;
                init.maxRetransmitTimeMs = dc.maxRetransmitTimeMs;
                init.id = dc.id;
                init.protocol = dc.protocol;
                dataChannel = peerConnection.createDataChannel("ApprtcDemo data", init);
                if (dataChannel != null) {
                    dataChannel.registerObserver(new ChannelObserver(dataChannel));
                }
            }
            audioSource = factory.createAudioSource(new MediaConstraints());
            localAudioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
            localAudioTrack.setEnabled(true);
            // The stream id list groups the microphone track into one stream on the remote side.
            peerConnection.addTrack(localAudioTrack, java.util.Collections.singletonList("ARDAMS"));
            // The station's video is received only.
            peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                    new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            // Only records that a capturer was passed; the capturer itself is not used here.
            videoSourceStarted = videoCapturer != null;
        });
    }

    /**
     * The resulting offer arrives in LocalSdpObserver.onCreateSuccess, which sets it as the local
     * description.
     */
    public void createOffer() {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.createOffer(sdpObserver, new MediaConstraints());
            }
        });
    }

    /**
     * Meant for the answering side after setRemoteDescription; the answer follows the same path
     * through onCreateSuccess.
     */
    public void createAnswer() {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.createAnswer(sdpObserver, new MediaConstraints());
            }
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                // Success reaches onSetSuccess. At that point no local SDP is pending yet, so
                // nothing is sent.
                peerConnection.setRemoteDescription(sdpObserver, sdp);
            }
        });
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        executor.execute(() -> {
            if (peerConnection != null && !isError) {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    /**
     * Mutes or unmutes the microphone track without renegotiation. Before the connection is built,
     * the call does nothing.
     */
    public void setAudioEnabled(boolean enable) {
        executor.execute(() -> {
            if (localAudioTrack != null) {
                localAudioTrack.setEnabled(enable);
            }
        });
    }

    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
        executor.execute(() -> {
            // A null bitrate leaves the encodings unchanged.
            if (peerConnection == null || maxBitrateKbps == null) {
                return;
            }
            for (RtpSender sender : peerConnection.getSenders()) {
                if (sender.track() != null && MediaStreamTrack.VIDEO_TRACK_KIND.equals(sender.track().kind())) {
                    org.webrtc.RtpParameters rtp = sender.getParameters();
                    for (org.webrtc.RtpParameters.Encoding encoding : rtp.encodings) {
                        encoding.maxBitrateBps = maxBitrateKbps;
                    }
                    sender.setParameters(rtp);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread under the same lock that close takes before disposing the
     * channel, so a send never overlaps that disposal. The text goes out as a non-binary UTF-8
     * frame. It returns false when there is no channel (none configured, or already closed) or the
     * message is null.
     */
    public synchronized boolean sendMessage(String message) {
        if (dataChannel == null || message == null) {
            return false;
        }
        ByteBuffer data = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
        return dataChannel.send(new DataChannel.Buffer(data, false));
    }

    /**
     * Any earlier timer is cancelled first, so at most one runs. The period must be positive when
     * enabling, because Timer.schedule rejects a zero or negative period.
     */
    public void enableStats(boolean enable, int periodMs) {
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (!enable) {
            return;
        }
        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread only queues the request, so getStats runs on the executor in
                // order with the other steps.
                executor.execute(() -> {
                    if (peerConnection != null && !isError) {
                        peerConnection.getStats(events::onPeerConnectionStatsReady, null);
                    }
                });
            }
        }, 0, periodMs);
    }

    public boolean isVideoSourceStarted() {
        return videoSourceStarted;
    }

    public void stopVideoSource() {
        videoSourceStarted = false;
    }

    public void close() {
        // Stops stats polling before the executor is shut down.
        enableStats(false, 0);
        executor.execute(() -> {
            // Holds the lock that sendMessage uses, so a concurrent send sees either the live
            // channel or null.
            synchronized (PeerConnectionClient.this) {
                if (dataChannel != null) {
                    dataChannel.dispose();
                    dataChannel = null;
                }
            }
            List<DataChannel> remotes;
            // Takes a snapshot and clears the list under its lock.
            synchronized (remoteDataChannels) {
                remotes = new ArrayList<>(remoteDataChannels);
                remoteDataChannels.clear();
            }
            // Disposed outside the lock that onDataChannel takes on the signalling thread.
            for (DataChannel remote : remotes) {
                remote.dispose();
            }
            // The connection is disposed before the audio source and the factory that created it.
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            remoteSink = null;
            // Raised on the executor after all disposal has finished, as the last callback of this
            // client.
            events.onPeerConnectionClosed();
            // Steps queued before close still run first, because close's task sits behind them.
            // Anything queued afterwards is rejected.
            executor.shutdown();
        });
    }

    private void reportError(String description) {
        LogUtils.e(TAG, "Peerconnection error: " + description);
        // Every error is logged, but only the first one reaches events; after that, isError
        // silences the rest.
        if (!isError) {
            isError = true;
            events.onPeerConnectionError(description);
        }
    }

    private class PcObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState state) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            // Reposted to the executor so the events stay in order with the queued steps. Other
            // states, such as CHECKING or COMPLETED, are ignored.
            executor.execute(() -> {
                if (state == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (state == PeerConnection.IceConnectionState.FAILED) {
                    reportError("ICE connection failed.");
                }
            });
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState state) {
            // The overall connection state, which also covers DTLS. Only CONNECTED, DISCONNECTED
            // and FAILED are acted on.
            executor.execute(() -> {
                if (state == PeerConnection.PeerConnectionState.CONNECTED) {
                    events.onConnected();
                } else if (state == PeerConnection.PeerConnectionState.DISCONNECTED) {
                    events.onPeerDisconnected();
                } else if (state == PeerConnection.PeerConnectionState.FAILED) {
                    reportError("DTLS connection failed.");
                }
            });
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Local candidates are handed to events for the signalling to send to the station.
            executor.execute(() -> events.onIceCandidate(candidate));
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            executor.execute(() -> events.onIceCandidatesRemoved(candidates));
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onDataChannel(DataChannel dc) {
            // Channels the station opens get the same observer, so their messages reach events
            // too. They are kept so close can dispose them.
            dc.registerObserver(new ChannelObserver(dc));
            synchronized (remoteDataChannels) {
                remoteDataChannels.add(dc);
            }
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            MediaStreamTrack track = receiver.track();
            // Only video tracks are attached, and only while a remote sink is set.
            if (track instanceof VideoTrack && remoteSink != null) {
                ((VideoTrack) track).addSink(remoteSink);
            }
        }
    }

    private class ChannelObserver implements DataChannel.Observer {
        private final DataChannel channel;

        ChannelObserver(DataChannel channel) {
            this.channel = channel;
        }

        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
            // The state is passed as the enum's name, for example "OPEN".
            events.onDataChannelStateChanged(channel.id(), String.valueOf(channel.state()));
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            // Copies the remaining bytes into a new array before handing them on.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            if (buffer.binary) {
                events.onPeerBinaryMessage(channel.id(), bytes);
            } else {
                events.onPeerMessage(channel.id(), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private class LocalSdpObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // Stored on WebRTC's thread before setting, so onSetSuccess can send it once the set
            // completes.
            localDescription = sdp;
            executor.execute(() -> {
                if (peerConnection != null && !isError) {
                    peerConnection.setLocalDescription(sdpObserver, sdp);
                }
            });
        }

        @Override
        public void onSetSuccess() {
            executor.execute(() -> {
                // A null localDescription means nothing is pending. This happens on the answer
                // side after the remote offer is set, or after the offer side later sets the
                // remote answer, because the SDP was already sent.
                if (peerConnection == null || isError || localDescription == null) {
                    return;
                }
                // The local SDP goes out once it is set (offer side) or once the remote offer and
                // the local answer are both in place (answer side).
                if (peerConnection.getLocalDescription() != null && peerConnection.getRemoteDescription() != null
                        || isInitiator && peerConnection.getLocalDescription() != null
                        && peerConnection.getRemoteDescription() == null) {
                    // Offer side: setting the local offer leaves the remote description null, so
                    // the initiator branch sends it. Answer side: the remote offer is set first,
                    // then the local answer, so both descriptions exist and the answer is sent.
                    // Clearing the field keeps either one from going out twice.
                    SessionDescription sent = localDescription;
                    localDescription = null;
                    events.onLocalDescription(sent);
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            // Called on WebRTC's thread; the first such failure sets isError and stops the queued
            // steps.
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            reportError("setSDP error: " + error);
        }
    }
}
