/*
 * Runs small ALCML services written to temporary files through ServiceDefinition with a real
 * MediaServer. The tests check the operations list the server keeps, plus context variables,
 * written files and printed display lines. setUp fills the shared context with the parties and the
 * file URIs of tiny media files, then builds a MediaServer whose far end keys 98765 and whose
 * speech is a file holding hello. Run wraps the actions in a service element, captures System.out
 * while the service executes and returns the server's operations. A test that replaces mediaServer
 * must do so before Run, which reads the field when called.
 */
import com.genband.ase.alc.alcml.jaxb.ServiceActionExecutionException;
import com.genband.ase.alc.alcml.jaxb.ServiceContext;
import com.genband.ase.alc.alcml.jaxb.ServiceContextProvider;
import com.genband.ase.alc.alcml.jaxb.ServiceDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediaserver.MediaServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Runs small ALCML services through ServiceDefinition, the actions and the media service, against
 * the media server stand-in.
 */
public class MediaServiceActionsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * One context per test: every Run in a test shares its variables, including any
	 * collected-digits written into it.
	 */
	private final ServiceContext context = new ServiceContext();
	private final Map<String, String> variables = new HashMap<String, String>();
	/**
	 * Run builds its provider from this field and returns this server's operations.
	 */
	private MediaServer mediaServer;
	/**
	 * What the last Run printed, kept for the display checks.
	 */
	private String printed;

	@Before
	public void setUp() throws IOException
	{
		variables.put("A-party", "alice");
		variables.put("B-party", "bob");
		for (String name : new String[] {"a", "b", "c"})
			variables.put(name, WriteFile(name + ".wav", name));
		// A document whose root element is vxml, which the MediaServer's dialog accepts; the html
		// file has another root and makes a dialog fail.
		variables.put("vxml", WriteFile("menu.vxml", "<vxml version=\"2.1\"/>"));
		variables.put("html", WriteFile("page.html", "<html/>"));
		// Copied into the context before any service runs, so the services can refer to these
		// names.
		context.addToContext(variables);
		// With maxdigits=3 a collect cuts 98765 to 987; a recording writes the bytes of
		// speech.wav, hello.
		mediaServer = new MediaServer("98765", WriteFile("speech.wav", "hello"));
	}

	private String WriteFile(String name, String content) throws IOException
	{
		File file = folder.newFile(name);
		Files.write(file.toPath(), content.getBytes());
		// Returned as a file: URI so the MediaServer can open it as a URL.
		return file.toURI().toString();
	}

	private List<String> Run(String actions) throws Exception
	{
		// The provider is made at call time, so a reassigned mediaServer is the one used.
		return Run(new ServiceContextProvider(mediaServer), actions);
	}

	private List<String> Run(ServiceContextProvider provider, String actions) throws Exception
	{
		// TemporaryFolder.newFile() with no name makes a fresh file each time, so several Runs in
		// one test don't collide.
		File alcml = folder.newFile();
		Files.write(alcml.toPath(), ("<service>" + actions + "</service>").getBytes());
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output is redirected so the display lines can be checked afterwards.
		System.setOut(new PrintStream(bytes));
		try
		{
			new ServiceDefinition(alcml, provider).Execute(context);
		}
		finally
		{
			// Restored in finally so a throwing service doesn't leave System.out redirected for
			// later tests; printed is still set.
			System.setOut(out);
			printed = bytes.toString();
		}
		// The server's own list, so it also holds operations from earlier Runs on the same server.
		return mediaServer.getOperations();
	}

	private String MediaList(String... uris)
	{
		String list = "";
		for (String uri : uris)
			list += "<media-specification-list>" + uri + "</media-specification-list>";
		return list;
	}

	@Test
	public void connectPlayEndPlaybackAndDisconnect() throws Exception
	{
		// Disconnect sets the leg to null, so the final play is logged against null and fails.
		assertEquals(Arrays.asList("connect alice", "play alice [" + variables.get("a") + "] s", "end playback alice all", "release alice", "play null [" + variables.get("a") + "] null failed"),
			Run("<connect-to-mediaserver/><play prompt-uri=\"${a}\" specification=\"s\"/><end-playback specification=\"all\"/><disconnect-from-mediaserver/><play prompt-uri=\"${a}\"/>"));
	}

	@Test
	public void dialOutsHoldTheLegTheyDial() throws Exception
	{
		// Each dial-out moves the leg to the dialled address, so the end-playbacks follow bob and
		// then bob-2. Here ${B-party}-2 gives bob-2 and alice is passed on as the originating
		// address.
		assertEquals(Arrays.asList("dial alice from null", "dial bob from null", "end playback bob null", "dial bob-2 from alice", "end playback bob-2 null"),
			Run("<dial-out-mediaserver-to-A/><dial-out-mediaserver-to-B/><end-playback/><dial-out-to-mediaserver from-address=\"${B-party}-2\" originating-address=\"${A-party}\"/><end-playback/>"));
	}

	@Test
	public void playlistIsUsedAndClearedAsAsked() throws Exception
	{
		String a = variables.get("a"), b = variables.get("b"), c = variables.get("c");
		// First play: current [a], prompt b and list [c], after which the current playlist is
		// emptied. The second play has nothing to play. The third ignores the newly added a
		// because use-current-playlist is unset, so it plays only b. clear-current-playlist then
		// drops a, so the last play is just c.
		assertEquals(Arrays.asList("connect alice", "play alice [" + a + ", " + b + ", " + c + "] null", "play alice [] null", "play alice [" + b + "] null", "play alice [" + c + "] null"),
			Run("<connect-to-mediaserver/><add-to-playlist>" + MediaList(a) + "</add-to-playlist>"
				+ "<play prompt-uri=\"${b}\" use-current-playlist=\"true\" clear-current-playlist=\"true\">" + MediaList(c) + "</play>"
				+ "<play use-current-playlist=\"true\"/>"
				+ "<add-to-playlist>" + MediaList(a) + "</add-to-playlist><play prompt-uri=\"${b}\"/>"
				+ "<clear-current-playlist/><play prompt-uri=\"${c}\" use-current-playlist=\"true\"/>"));
	}

	@Test
	public void collectedDigitsFeedTheRecordingThatFollows() throws Exception
	{
		// The destination URI takes ${collected-digits}, so the recording lands in
		// message-987.wav.
		Run("<connect-to-mediaserver/><play-collect prompt-uri=\"${a}\" specification=\"maxdigits=3\"/>"
			+ "<play-record prompt-uri=\"${b}\" destination-uri=\"" + folder.getRoot().toURI() + "message-${collected-digits}.wav\"/>");
		assertEquals("987", context.getAttribute("collected-digits"));
		assertEquals("hello", new String(Files.readAllBytes(new File(folder.getRoot(), "message-987.wav").toPath())));
	}

	@Test
	public void voiceXmlDialogsRunOnTheLeg() throws Exception
	{
		String vxml = variables.get("vxml");
		// The GET and POST submits reuse the leg the first connect set. play-vxml-on-dialout dials
		// alice again, which succeeds because the MediaServer keeps its legs in a set.
		assertEquals(Arrays.asList("connect alice", "dialog alice " + vxml + " GET first", "dialog alice " + vxml + " GET next", "dialog alice " + vxml + " POST save", "dial alice from null", "dialog alice " + vxml + " GET callback"),
			Run("<play-vxml-on-connect vxml-url=\"${vxml}\" get-handler=\"first\"/>"
				+ "<submit-vxml-with-next-get-handler vxml-url=\"${vxml}\" get-handler=\"next\"/>"
				+ "<submit-vxml-with-next-post-handler vxml-url=\"${vxml}\" post-handler=\"save\"/>"
				+ "<play-vxml-on-dialout vxml-url=\"${vxml}\" get-handler=\"callback\"/>"));
	}

	@Test
	public void routingByResultsDefaultActionNextActionAndAsynch() throws Exception
	{
		// Without a leg every end-playback fails; an atomic action is not routed by its result.
		Run("<end-playback specification=\"1\"><results value=\"success\" next-action=\"wrong\"/><results value=\"failure\" next-action=\"two\"/></end-playback>"
			+ "<end-playback label=\"wrong\" specification=\"wrong\"/>"
			+ "<end-playback label=\"two\" specification=\"2\"><results value=\"success\" next-action=\"wrong\"/><default-action next-action=\"three\"/></end-playback>"
			+ "<end-playback specification=\"wrong\"/>"
			+ "<end-playback label=\"three\" specification=\"3\" next-action=\"four\"/>"
			+ "<end-playback specification=\"wrong\"/>"
			+ "<end-playback label=\"four\" specification=\"4\" asynch=\"true\"><results value=\"failure\" next-action=\"last\"/></end-playback>"
			+ "<add-to-playlist><default-action next-action=\"nowhere\"/></add-to-playlist>"
			+ "<end-playback specification=\"5\"/><end-playback label=\"last\" specification=\"6\"/>");
		// Trace: 1 fails and its failure entry goes to two. 2 fails and matches no entry, so its
		// default-action goes to three. Three's next-action skips to four. Four is asynch, so its
		// failure entry is ignored and the run falls through to add-to-playlist. The
		// default-action there is not followed, so 5 and then 6 run.
		assertEquals(Arrays.asList("end playback null 1 failed", "end playback null 2 failed", "end playback null 3 failed", "end playback null 4 failed", "end playback null 5 failed", "end playback null 6 failed"), mediaServer.getOperations());
	}

	@Test
	public void failuresOfTheMediaServer() throws Exception
	{
		// Null digits become an empty string, so every collect here returns empty digits and
		// counts as failure.
		mediaServer = new MediaServer(null, null);
		String a = variables.get("a");
		// Trace: the first play has no leg yet. missing.wav cannot be read. page.html's root is
		// not vxml, so the dialog fails. The empty collect reports failure, which routes to
		// no-digits and skips "not routed".
		assertEquals(Arrays.asList("play null [" + a + "] null failed", "connect alice", "play alice [missing.wav] null failed", "dialog alice " + variables.get("html") + " GET h failed", "collect alice [" + a + "] null digits ", "end playback alice routed"),
			Run("<play prompt-uri=\"${a}\"/><connect-to-mediaserver/><play prompt-uri=\"missing.wav\"/>"
				+ "<submit-vxml-with-next-get-handler vxml-url=\"${html}\" get-handler=\"h\"/>"
				+ "<play-collect prompt-uri=\"${a}\"><results value=\"failure\" next-action=\"no-digits\"/></play-collect>"
				+ "<end-playback specification=\"not routed\"/><end-playback label=\"no-digits\" specification=\"routed\"/>"));
		// An empty collect stores nothing in the context.
		assertNull(context.getAttribute("collected-digits"));
	}

	@Test
	public void noMediaServerOrUnknownLabelStopsTheRun() throws Exception
	{
		assertThrows(ServiceActionExecutionException.class, () -> Run(null, "<add-to-playlist/><connect-to-mediaserver/>"));
		// A next-action naming no label makes the run throw rather than end.
		assertThrows(ServiceActionExecutionException.class, () -> Run("<add-to-playlist next-action=\"nowhere\"/>"));
	}

	@Test
	public void displayShowsTheAttributesGiven() throws Exception
	{
		// The first of each pair gives no attributes, so the display lines show what is left out
		// when absent and what is filled in anyway.
		Run("<dial-out-to-mediaserver/><dial-out-to-mediaserver from-address=\"x\" originating-address=\"y\"/>"
			+ "<play-record/><play-record prompt-uri=\"p\" destination-uri=\"d\" specification=\"s\" use-current-playlist=\"true\"/>");
		List<String> lines = Arrays.asList(printed.split("\\R"));
		assertTrue(lines.contains("<dial-out-to-mediaserver "));
		// The result printed after the end-of-block display is failure: with no from-address, the
		// dial gets null and the join is refused.
		assertTrue(lines.contains("</dial-out-to-mediaserver>  <!--<dial-out-to-mediaserver -->  result: failure"));
		assertTrue(lines.contains("<dial-out-to-mediaserver  from-address=\"x\" originating-address=\"y\""));
		// use-current-playlist and clear-current-playlist are shown as false even though neither
		// was given.
		assertTrue(lines.contains("<play-record  use-current-playlist=\"false\" clear-current-playlist=\"false\""));
		assertTrue(lines.contains("<play-record  prompt-uri=\"p\" destination-uri=\"d\" specification=\"s\" use-current-playlist=\"true\" clear-current-playlist=\"false\""));
	}
}
