/*
 * Carries one call's media actions to the MediaServer that Initialize takes from the provider.
 * Each non-atomic action reports its outcome to the context's ActionCompleted as "success" or
 * "failure". Connect, the dial-outs and the two VXML-on-connect/dialout methods record the joined
 * address in leg through Hold. Every later play, collect, record, end-playback, dialog and the
 * release in Disconnect then acts on that leg, so until a join succeeds they pass a null leg,
 * which the MediaServer rejects as a failure. The playing methods build their list through
 * Playlist, which can merge and empty the currentPlaylist that AddToPlayList fills.
 */
package com.genband.ase.alcx.MediaService;

import com.genband.ase.alc.alcml.ALCServiceInterface.ALCServiceInterface;
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceContextProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediaserver.MediaServer;

/**
 * The media service of one call: drives the media server for the media actions. It keeps its own
 * variables (collected-digits), the current playlist and the address of the leg it holds on the
 * media server. Each non-atomic call reports "success" or "failure" through ActionCompleted.
 */
public class MediaServiceALCInterfaces implements ALCServiceInterface
{
	/**
	 * Set only by Initialize; Server() refuses every media action while it is null.
	 */
	private MediaServer mediaServer;
	/**
	 * getContext hands out this map itself, not a copy. Only PlayCollect writes it, and only when
	 * digits came back, so an empty collect never removes an earlier collected-digits.
	 */
	private final Map<String, String> variables = new HashMap<String, String>();
	/**
	 * Lives across the actions of the call: AddToPlayList appends to it, and clearCurrentPlaylist
	 * or a play with clearCurrentPlaylist set empties it. Playlist reads it only when
	 * useCurrentPlaylist is set.
	 */
	private final List<String> currentPlaylist = new ArrayList<String>();
	/**
	 * Null before any join and after Disconnect, and passed unchecked to every media operation.
	 */
	private String leg;

	public void Initialize(ServiceContextProvider provider)
	{
		// A provider without a server leaves mediaServer null; nothing fails until the first
		// action that calls Server().
		mediaServer = provider.getMediaServer();
	}

	public Map<String, String> getContext()
	{
		// The live map, so later collected digits show through a reference handed out earlier.
		return variables;
	}

	/**
	 * The A-party joins the media server.
	 */
	public void Connect(ServiceContext context) throws ServiceActionExecutionException
	{
		// A missing A-party gives a null address, which the MediaServer's join refuses. The action
		// then reports failure and leg keeps its old value.
		String address = context.getAttribute("A-party");
		Completed(context, Hold(address, Server().connect(address)));
	}

	/**
	 * The media server dials a leg from the from-address, passing the originating address on.
	 */
	public void DialOut(ServiceContext context, String fromAddress, String originatingAddress) throws ServiceActionExecutionException
	{
		// Hold runs after dial returns, so leg moves to fromAddress only on success; a failed dial
		// keeps the leg held before. For example, dialling bob and then bob-2 leaves leg at bob-2.
		Completed(context, Hold(fromAddress, Server().dial(fromAddress, originatingAddress)));
	}

	public void DialOutToA(ServiceContext context) throws ServiceActionExecutionException
	{
		DialOut(context, context.getAttribute("A-party"), null);
	}

	public void DialOutToB(ServiceContext context) throws ServiceActionExecutionException
	{
		DialOut(context, context.getAttribute("B-party"), null);
	}

	/**
	 * The leg leaves the media server.
	 */
	public void Disconnect(ServiceContext context) throws ServiceActionExecutionException
	{
		// With no leg this is release(null), which the MediaServer reports as failed.
		boolean released = Server().release(leg);
		// Cleared whether or not the release succeeded, so every later media action fails on a
		// null leg until a new connect or dial.
		leg = null;
		Completed(context, released);
	}

	public void AddToPlayList(ServiceContext context, List<String> mediaSpecificationList)
	{
		// Duplicates are kept and the list grows until it is cleared. No Completed call is made
		// here, so this action reports no result.
		currentPlaylist.addAll(mediaSpecificationList);
	}

	public void clearCurrentPlaylist(ServiceContext context)
	{
		// Like AddToPlayList, this reports no result.
		currentPlaylist.clear();
	}

	public void Play(ServiceContext context, String promptUri, String specification, boolean useCurrentPlaylist, boolean clearCurrentPlaylist, List<String> mediaSpecificationList) throws ServiceActionExecutionException
	{
		// Server() is called first, then Playlist builds the list and empties the current playlist
		// if asked, all before play runs. The clear therefore happens even when the play then
		// fails.
		Completed(context, Server().play(leg, Playlist(promptUri, useCurrentPlaylist, clearCurrentPlaylist, mediaSpecificationList), specification));
	}

	/**
	 * Plays, then collects digits as the specification asks into collected-digits. No digits is a
	 * failure.
	 */
	public void PlayCollect(ServiceContext context, String promptUri, String specification, boolean useCurrentPlaylist, boolean clearCurrentPlaylist, List<String> mediaSpecificationList) throws ServiceActionExecutionException
	{
		String digits = Server().collect(leg, Playlist(promptUri, useCurrentPlaylist, clearCurrentPlaylist, mediaSpecificationList), specification);
		// Both null (the play failed) and an empty string (the far end keyed nothing) count as
		// failure, so one failure results entry catches either case.
		boolean collected = digits != null && !digits.isEmpty();
		// Only non-empty digits are stored.
		if (collected)
			variables.put("collected-digits", digits);
		Completed(context, collected);
	}

	/**
	 * Plays, then records the far end to the destination URI.
	 */
	public void PlayRecord(ServiceContext context, String promptUri, String destinationUri, String specification, boolean useCurrentPlaylist, boolean clearCurrentPlaylist, List<String> mediaSpecificationList) throws ServiceActionExecutionException
	{
		Completed(context, Server().record(leg, Playlist(promptUri, useCurrentPlaylist, clearCurrentPlaylist, mediaSpecificationList), destinationUri, specification));
	}

	public void EndPlayback(ServiceContext context, String specification) throws ServiceActionExecutionException
	{
		// The specification is passed through unread; with no leg, endPlayback fails.
		Completed(context, Server().endPlayback(leg, specification));
	}

	/**
	 * Connects the A-party, then runs the dialog at the URL with the handler as its next GET
	 * handler.
	 */
	public void PlayVXMLOnConnect(ServiceContext context, String vxmlUrl, String getHandler) throws ServiceActionExecutionException
	{
		String address = context.getAttribute("A-party");
		MediaServer server = Server();
		// The && short-circuits: the dialog is requested only when the connect succeeded, and it
		// runs on leg, which Hold has just set to this address.
		Completed(context, Hold(address, server.connect(address)) && server.dialog(leg, vxmlUrl, getHandler, "GET"));
	}

	/**
	 * Dials the A-party, then runs the dialog at the URL with the handler as its next GET handler.
	 */
	public void PlayVXMLOnDialout(ServiceContext context, String vxmlUrl, String getHandler) throws ServiceActionExecutionException
	{
		String address = context.getAttribute("A-party");
		MediaServer server = Server();
		// The same && rule applies, but the join is a dial with no originating address.
		Completed(context, Hold(address, server.dial(address, null)) && server.dialog(leg, vxmlUrl, getHandler, "GET"));
	}

	public void GetVxmlFile(ServiceContext context, String vxmlUrl, String getHandler) throws ServiceActionExecutionException
	{
		// Uses the leg already held; no join is attempted, so with no leg the action fails.
		Completed(context, Server().dialog(leg, vxmlUrl, getHandler, "GET"));
	}

	public void PostVxmlFile(ServiceContext context, String vxmlUrl, String postHandler) throws ServiceActionExecutionException
	{
		// As GetVxmlFile, but the handler goes with method POST.
		Completed(context, Server().dialog(leg, vxmlUrl, postHandler, "POST"));
	}

	private MediaServer Server() throws ServiceActionExecutionException
	{
		// Thrown rather than reported through Completed, so no results entry can route it and it
		// reaches the caller of the action.
		if (mediaServer == null)
			throw new ServiceActionExecutionException("the media service has no media server");
		return mediaServer;
	}

	/**
	 * Keeps the address as the leg held on the media server once it is joined.
	 */
	private boolean Hold(String address, boolean joined)
	{
		// A failed join leaves the earlier leg in place for later actions.
		if (joined)
			leg = address;
		// Returns the join result unchanged so callers can chain it with && and hand it to
		// Completed.
		return joined;
	}

	/**
	 * What a play plays: the current playlist when asked, the prompt, then the element's list. The
	 * current playlist is emptied when asked.
	 */
	private List<String> Playlist(String promptUri, boolean useCurrentPlaylist, boolean clearCurrentPlaylist, List<String> mediaSpecificationList)
	{
		// A new list each time, so the server never holds currentPlaylist itself. For example,
		// current [a], prompt b and element list [c] with useCurrentPlaylist set give [a, b, c].
		List<String> playlist = new ArrayList<String>();
		if (useCurrentPlaylist)
			playlist.addAll(currentPlaylist);
		// A null prompt adds nothing. An empty result is still sent, and the MediaServer then
		// succeeds on a held leg without reading anything.
		if (promptUri != null)
			playlist.add(promptUri);
		// mediaSpecificationList must not be null, since ArrayList.addAll(null) throws
		// NullPointerException.
		playlist.addAll(mediaSpecificationList);
		// The clear comes after the copy, so the play still gets the entries. It also happens when
		// useCurrentPlaylist is false, dropping those entries unplayed.
		if (clearCurrentPlaylist)
			currentPlaylist.clear();
		return playlist;
	}

	private static void Completed(ServiceContext context, boolean succeeded)
	{
		// These two strings are the only results values this service can match.
		context.ActionCompleted(succeeded ? "success" : "failure");
	}
}
