/*
 * Runs the sequence message actions against one shared collaboration and undo manager, and prints
 * the owned message names after each step. Each action is executed by hand first and only then
 * passed to done(), which records it for undo and redo. The last two blocks catch
 * SequenceConfigurationException from actions that cannot be set up.
 */
package com.galvonor.uml.actions.model.sequence.example;

import com.galvonor.uml.actions.model.sequence.CollaborationTransfer;
import com.galvonor.uml.actions.model.sequence.CutSynchronousMessageAction;
import com.galvonor.uml.actions.model.sequence.PasteAsynchronousMessageAction;
import com.galvonor.uml.actions.model.sequence.PasteSynchronousMessageAction;
import com.galvonor.uml.actions.model.sequence.RemoveAsynchronousMessageAction;
import com.galvonor.uml.actions.model.sequence.RemoveCreateMessageAction;
import com.galvonor.uml.actions.model.sequence.RemoveReturnMessageAction;
import com.galvonor.uml.actions.model.sequence.RemoveSendSignalMessageAction;
import com.galvonor.uml.actions.model.sequence.SequenceConfigurationException;
import com.galvonor.uml.model.collaborations.collaborationinteractions.Collaboration;
import com.galvonor.uml.model.commonbehavior.actions.Action;
import com.galvonor.uml.model.commonbehavior.actions.CallAction;
import com.galvonor.uml.model.commonbehavior.actions.CreateAction;
import com.galvonor.uml.model.commonbehavior.actions.ReturnAction;
import com.galvonor.uml.model.commonbehavior.actions.SendAction;
import com.galvonor.uml.model.commonbehavior.instances.Stimulus;
import com.galvonor.uml.model.core.ModelElement;

import java.awt.datatransfer.Clipboard;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Plays the hosting tool for the sequence message actions: builds a collaboration with one message of each kind,
 * runs each action on it through an undo manager and prints the collaboration after each step.
 */
public final class SequenceExample {

    /**
     * Shared by message(), done() and print(); every message starts owned here, which gives each
     * stimulus the namespace that RemoveMessageAction.execute() looks up.
     */
    private static final Collaboration COLLABORATION = new Collaboration();

    /**
     * Holds the recorded edits in order; undo() and redo() act on the most recent one.
     */
    private static final UndoManager UNDO_MANAGER = new UndoManager();

    private SequenceExample() {
    }

    public static void main(String[] args) throws SequenceConfigurationException {
        // Only this call action is asynchronous, so 'notify' is an Asynchronous Message and
        // 'order', with a default CallAction, is a Synchronous one.
        CallAction asynchronousCall = new CallAction();
        asynchronousCall.setAsynchronous(true);
        Stimulus order = message("order", new CallAction());
        Stimulus notify = message("notify", asynchronousCall);
        Stimulus create = message("create", new CreateAction());
        Stimulus total = message("total", new ReturnAction());
        Stimulus done = message("done", new SendAction());
        print("Start");

        // A private clipboard keeps the cut-and-paste pair off the system clipboard, so this part
        // needs no display.
        Clipboard clipboard = new Clipboard("example");
        CutSynchronousMessageAction cut = new CutSynchronousMessageAction(order, clipboard);
        cut.execute();
        done(cut);
        // The redo comes before the paste is recorded, because adding a new edit to an UndoManager
        // drops any edits still waiting to be redone.
        UNDO_MANAGER.undo();
        print("Undo " + cut.getPresentationName());
        UNDO_MANAGER.redo();
        print("Redo " + cut.getPresentationName());
        PasteSynchronousMessageAction paste = new PasteSynchronousMessageAction(clipboard.getContents(null),
            COLLABORATION);
        paste.execute();
        done(paste);

        RemoveAsynchronousMessageAction removeAsynchronous = new RemoveAsynchronousMessageAction(notify);
        removeAsynchronous.execute();
        done(removeAsynchronous);
        // Builds the transfer directly rather than through a clipboard; since notify's call action
        // is asynchronous, it offers ASYNCHRONOUS_MESSAGE_FLAVOR.
        PasteAsynchronousMessageAction pasteAsynchronous = new PasteAsynchronousMessageAction(
            new CollaborationTransfer(notify), COLLABORATION);
        pasteAsynchronous.execute();
        done(pasteAsynchronous);

        RemoveCreateMessageAction removeCreate = new RemoveCreateMessageAction(create);
        removeCreate.execute();
        done(removeCreate);
        RemoveReturnMessageAction removeReturn = new RemoveReturnMessageAction(total);
        removeReturn.execute();
        done(removeReturn);
        RemoveSendSignalMessageAction removeSendSignal = new RemoveSendSignalMessageAction(done);
        removeSendSignal.execute();
        done(removeSendSignal);

        try {
            // 'order' dispatches a synchronous call, so MessageUtil reports Synchronous Message
            // rather than Return Message.
            new RemoveReturnMessageAction(order);
        } catch (SequenceConfigurationException e) {
            System.out.println("Refused to remove 'order' as a return message: " + e.getMessage());
        }
        try {
            // With no clipboard given, CutMessageAction uses the system clipboard; in a headless
            // run the HeadlessException comes back as SequenceConfigurationException.
            new CutSynchronousMessageAction(order).execute();
            print("Cut Synchronous Message to the system clipboard");
        } catch (SequenceConfigurationException e) {
            System.out.println("Refused to cut to the system clipboard: " + e.getMessage());
        }
    }

    /**
     * Adding the stimulus also sets its namespace, which the remove and cut actions use to find
     * where to take it from.
     */
    private static Stimulus message(String name, Action dispatchAction) {
        Stimulus stimulus = new Stimulus();
        stimulus.setName(name);
        stimulus.setDispatchAction(dispatchAction);
        COLLABORATION.addOwnedElement(stimulus);
        return stimulus;
    }

    /**
     * Only records the edit; the caller must already have run execute().
     */
    private static void done(UndoableEdit edit) {
        UNDO_MANAGER.addEdit(edit);
        print(edit.getPresentationName());
    }

    /**
     * Prints the names in owning order, each after a space, e.g. 'Start: order notify create total
     * done'; an element put back is appended, so it shows last.
     */
    private static void print(String step) {
        StringBuilder messages = new StringBuilder();
        for (ModelElement element : COLLABORATION.getOwnedElements()) {
            messages.append(' ').append(element.getName());
        }
        System.out.println(step + ":" + messages);
    }
}
