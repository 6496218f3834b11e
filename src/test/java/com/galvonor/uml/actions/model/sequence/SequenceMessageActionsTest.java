/*
 * Tests the actions that cut, paste and remove sequence-diagram messages, each one a Stimulus
 * whose dispatch action decides its kind. Each test creates its messages with message, which also
 * registers them in the shared collaboration. It then drives an action through execute, undo and
 * redo and checks which namespace owns the stimulus. Cutting puts the stimulus on a Clipboard, and
 * pasting reads it from a Transferable into a target collaboration. Constructors check their input
 * and throw SequenceConfigurationException for a null, the wrong kind of message or an unsupported
 * transfer.
 */
package com.galvonor.uml.actions.model.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvonor.uml.model.collaborations.collaborationinteractions.Collaboration;
import com.galvonor.uml.model.commonbehavior.actions.Action;
import com.galvonor.uml.model.commonbehavior.actions.CallAction;
import com.galvonor.uml.model.commonbehavior.actions.CreateAction;
import com.galvonor.uml.model.commonbehavior.actions.ReturnAction;
import com.galvonor.uml.model.commonbehavior.actions.SendAction;
import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.undo.UndoManager;

import org.junit.Test;

public class SequenceMessageActionsTest {

    /**
     * JUnit 4 makes a new instance for every test method, so each test starts with an empty
     * collaboration; the element counts in the remove test depend on this.
     */
    private final Collaboration collaboration = new Collaboration();

    /**
     * The dispatch action sets the message kind: a plain CallAction is synchronous, and
     * CreateAction, ReturnAction and SendAction give the other kinds. Registering the stimulus
     * here sets its namespace to the collaboration.
     */
    private Stimulus message(Action dispatchAction) {
        Stimulus stimulus = new Stimulus();
        stimulus.setDispatchAction(dispatchAction);
        collaboration.addOwnedElement(stimulus);
        return stimulus;
    }

    /**
     * The asynchronous flag alone tells this message apart from a synchronous one, and
     * PasteAsynchronousMessageAction refuses a synchronous transfer, as checked in
     * constructorsRefuseMissingOrWrongInput.
     */
    private Stimulus asynchronousMessage() {
        CallAction call = new CallAction();
        call.setAsynchronous(true);
        return message(call);
    }

    @Test
    public void cutPutsTheMessageOnTheClipboardAndUndoPutsItBack() throws Exception {
        Stimulus stimulus = message(new CallAction());
        // A private named clipboard keeps the test away from the system clipboard, so it also runs
        // headless.
        Clipboard clipboard = new Clipboard("test");
        CutSynchronousMessageAction cut = new CutSynchronousMessageAction(stimulus, clipboard);
        assertEquals("Cut Synchronous Message", cut.getPresentationName());
        UndoManager undoManager = new UndoManager();
        // The action runs directly first and is only then handed to the UndoManager, which records
        // it so that undo and redo can replay it.
        cut.execute();
        undoManager.addEdit(cut);
        assertFalse(collaboration.getOwnedElements().contains(stimulus));
        Collaboration other = new Collaboration();
        // Pasting into a second collaboration proves that the clipboard holds the stimulus itself,
        // because its namespace becomes other.
        new PasteSynchronousMessageAction(clipboard.getContents(null), other).execute();
        assertSame(other, stimulus.getNamespace());
        // The pasted stimulus is taken out of other again, so only the cut's undo decides where it
        // ends up.
        other.removeOwnedElement(stimulus);

        // Undo puts the stimulus back in its first collaboration, and redo removes it again.
        undoManager.undo();
        assertSame(collaboration, stimulus.getNamespace());
        undoManager.redo();
        assertFalse(collaboration.getOwnedElements().contains(stimulus));
    }

    @Test
    public void cutWithoutClipboardUsesTheSystemClipboardOrRefusesWhereThereIsNone() throws Exception {
        Stimulus stimulus = message(new CallAction());
        // Without a display there is no system clipboard, so the one-argument constructor must
        // refuse.
        if (GraphicsEnvironment.isHeadless()) {
            try {
                new CutSynchronousMessageAction(stimulus);
                fail();
            } catch (SequenceConfigurationException e) {
                // Returning ends the headless case here, before any code touches the system
                // clipboard.
                return;
            }
        }
        new CutSynchronousMessageAction(stimulus).execute();
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        // assertSame shows that the transfer data is the same stimulus object, not an equal copy.
        assertSame(stimulus, contents.getTransferData(CollaborationTransfer.SYNCHRONOUS_MESSAGE_FLAVOR));
    }

    /**
     * The check that the collaboration is empty after undo only holds if the caller removed the
     * stimulus first, as both paste tests do.
     */
    private void assertPastes(PasteMessageAction paste, String presentationName, Stimulus stimulus) {
        assertEquals(presentationName, paste.getPresentationName());
        paste.execute();
        assertSame(collaboration, stimulus.getNamespace());
        paste.undo();
        assertTrue(collaboration.getOwnedElements().isEmpty());
        paste.redo();
        assertSame(collaboration, stimulus.getNamespace());
    }

    @Test
    public void pasteSynchronousMessageAddsItToTheCollaboration() throws Exception {
        Stimulus stimulus = message(new CallAction());
        // message already registered the stimulus, so it is taken out here to leave the paste as
        // the only thing that adds it.
        collaboration.removeOwnedElement(stimulus);
        assertPastes(new PasteSynchronousMessageAction(new CollaborationTransfer(stimulus), collaboration),
            "Paste Synchronous Message", stimulus);
    }

    @Test
    public void pasteAsynchronousMessageAddsItToTheCollaboration() throws Exception {
        Stimulus stimulus = asynchronousMessage();
        collaboration.removeOwnedElement(stimulus);
        assertPastes(new PasteAsynchronousMessageAction(new CollaborationTransfer(stimulus), collaboration),
            "Paste Asynchronous Message", stimulus);
    }

    @Test
    public void removeTakesEachKindOfMessageOutOfItsCollaboration() throws Exception {
        // All five messages are owned by the collaboration at once, one of each kind, so it starts
        // with 5 owned elements.
        RemoveMessageAction[] removes = {new RemoveSynchronousMessageAction(message(new CallAction())),
            new RemoveAsynchronousMessageAction(asynchronousMessage()),
            new RemoveCreateMessageAction(message(new CreateAction())),
            new RemoveReturnMessageAction(message(new ReturnAction())),
            new RemoveSendSignalMessageAction(message(new SendAction()))};
        // These are the expected presentation names, matched by index to removes.
        String[] names = {"Remove Synchronous Message", "Remove Asynchronous Message", "Remove Create Message",
            "Remove Return Message Action", "Remove Send Signal Message"};
        // Each pass expects the counts 5 to 4 after execute, back to 5 after undo and 4 again
        // after redo. The final undo brings the count back to 5, so the next remove starts from
        // the same state.
        for (int i = 0; i < removes.length; i++) {
            assertEquals(names[i], removes[i].getPresentationName());
            removes[i].execute();
            assertEquals(removes.length - 1, collaboration.getOwnedElements().size());
            removes[i].undo();
            assertEquals(removes.length, collaboration.getOwnedElements().size());
            removes[i].redo();
            assertEquals(removes.length - 1, collaboration.getOwnedElements().size());
            removes[i].undo();
        }
    }

    /**
     * Runnable cannot throw the checked SequenceConfigurationException, so this interface lets the
     * lambdas below throw it.
     */
    private interface Construction {
        void run() throws SequenceConfigurationException;
    }

    /**
     * The test fails if nothing is thrown, and any other exception goes on up to JUnit as an
     * error.
     */
    private static void assertRefused(Construction construction) {
        try {
            construction.run();
            fail("expected SequenceConfigurationException");
        } catch (SequenceConfigurationException e) {
            // expected
        }
    }

    /**
     * Each case breaks one input: a null message, clipboard, transfer or collaboration; a send or
     * create message given to a synchronous or return action; a message with no dispatch action; a
     * synchronous transfer given to the asynchronous paste; and a plain string selection that
     * carries no message.
     */
    @Test
    public void constructorsRefuseMissingOrWrongInput() throws Exception {
        Stimulus synchronous = message(new CallAction());
        Clipboard clipboard = new Clipboard("test");
        Transferable transfer = new CollaborationTransfer(synchronous);
        assertRefused(() -> new CutSynchronousMessageAction(null, clipboard));
        assertRefused(() -> new CutSynchronousMessageAction(synchronous, null));
        assertRefused(() -> new CutSynchronousMessageAction(message(new SendAction()), clipboard));
        assertRefused(() -> new RemoveSynchronousMessageAction(null));
        assertRefused(() -> new RemoveReturnMessageAction(message(new CreateAction())));
        assertRefused(() -> new RemoveCreateMessageAction(message(null)));
        assertRefused(() -> new PasteSynchronousMessageAction(null, collaboration));
        assertRefused(() -> new PasteSynchronousMessageAction(transfer, null));
        assertRefused(() -> new PasteAsynchronousMessageAction(transfer, collaboration));
        assertRefused(() -> new PasteSynchronousMessageAction(new StringSelection("order"), collaboration));
    }
}
