/*
 * A plain stand-in for the media server and the calls' far ends. It keeps the legs joined to it;
 * an operation on an address with no leg fails. Playing reads each prompt URI whole; collecting
 * returns the digits the far end keys in, cut to the specification's maxdigits; recording writes
 * what the far end says (an audio file) to the destination; a dialog fetches its VoiceXML
 * document and checks its root, and only prints where the next request would go. It prints each
 * operation and keeps their list.
 */
package mediaserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class MediaServer
{
	private static final Pattern MAXDIGITS = Pattern.compile("maxdigits=(\\d+)");

	private final String farEndDigits;
	private final String farEndSpeech;
	private final Set<String> legs = new HashSet<String>();
	private final List<String> operations = new ArrayList<String>();

	/**
	 * @param farEndDigits what the far end keys in, or null
	 * @param farEndSpeech the URI of an audio file of what the far end says, or null
	 */
	public MediaServer(String farEndDigits, String farEndSpeech)
	{
		this.farEndDigits = farEndDigits == null ? "" : farEndDigits;
		this.farEndSpeech = farEndSpeech;
	}

	public List<String> getOperations()
	{
		return operations;
	}

	/** The address joins the media server. */
	public boolean connect(String address)
	{
		return Done("connect " + address, Join(address));
	}

	/** The media server dials the address, passing the originating address on. */
	public boolean dial(String address, String originatingAddress)
	{
		return Done("dial " + address + " from " + originatingAddress, Join(address));
	}

	/** The address leaves the media server. */
	public boolean release(String address)
	{
		return Done("release " + address, legs.remove(address));
	}

	public boolean play(String address, List<String> uris, String specification)
	{
		return Done("play " + address + " " + uris + " " + specification, Played(address, uris));
	}

	public boolean endPlayback(String address, String specification)
	{
		return Done("end playback " + address + " " + specification, legs.contains(address));
	}

	/**
	 * Plays the URIs, then returns the far end's digits cut to the specification's maxdigits, or
	 * null when the play fails.
	 */
	public String collect(String address, List<String> uris, String specification)
	{
		String digits = null;
		if (Played(address, uris))
		{
			Matcher maxdigits = MAXDIGITS.matcher(specification == null ? "" : specification);
			digits = maxdigits.find() ? farEndDigits.substring(0, Math.min(farEndDigits.length(), Integer.parseInt(maxdigits.group(1)))) : farEndDigits;
		}
		Done("collect " + address + " " + uris + " " + specification + " digits " + digits, digits != null);
		return digits;
	}

	/**
	 * Plays the URIs, then writes what the far end says to the destination.
	 */
	public boolean record(String address, List<String> uris, String destinationUri, String specification)
	{
		boolean recorded = Played(address, uris);
		try
		{
			if (recorded)
				Files.write(Paths.get(Locate(destinationUri).toURI()), Read(farEndSpeech));
		}
		catch (Exception e)
		{
			System.out.println("media server: cannot record to " + destinationUri + ": " + e);
			recorded = false;
		}
		return Done("record " + address + " " + uris + " to " + destinationUri + " " + specification, recorded);
	}

	/**
	 * Runs the VoiceXML dialog at the URL on the address's leg; the next request goes to the
	 * handler by the method given, GET or POST.
	 */
	public boolean dialog(String address, String vxmlUrl, String handler, String method)
	{
		boolean ran = false;
		if (legs.contains(address))
		{
			try
			{
				ran = "vxml".equals(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Locate(vxmlUrl).toString()).getDocumentElement().getNodeName());
			}
			catch (Exception e)
			{
				System.out.println("media server: cannot fetch " + vxmlUrl + ": " + e);
			}
		}
		if (ran)
			System.out.println("media server: the dialog's next request goes to " + handler + " by " + method);
		return Done("dialog " + address + " " + vxmlUrl + " " + method + " " + handler, ran);
	}

	private boolean Join(String address)
	{
		if (address != null)
			legs.add(address);
		return address != null;
	}

	private boolean Played(String address, List<String> uris)
	{
		if (!legs.contains(address))
			return false;
		for (String uri : uris)
		{
			try
			{
				Read(uri);
			}
			catch (IOException e)
			{
				System.out.println("media server: cannot read " + uri + ": " + e);
				return false;
			}
		}
		return true;
	}

	private boolean Done(String operation, boolean succeeded)
	{
		operations.add(operation + (succeeded ? "" : " failed"));
		System.out.println("media server: " + operations.get(operations.size() - 1));
		return succeeded;
	}

	private static byte[] Read(String uri) throws IOException
	{
		try (InputStream in = Locate(uri).openStream())
		{
			return in.readAllBytes();
		}
	}

	/** A URI that is not absolute is a path from the working directory. */
	private static URL Locate(String uri) throws IOException
	{
		return new URL(new File(".").toURI().toURL(), uri);
	}
}
