/*
 * Tests every job of the toolbar, such as the tag, navigation, create, edit, delete, commit,
 * rollback, refresh, search and hooks, by driving ToolbarExample exactly as main does. Each test
 * builds a fresh page with rows A,B,C, the iterator It, warningChanged and debug off, plus its own
 * arguments. It then clicks, and checks the view object, the transaction, managedBean1, the
 * recorded scripts and the hook calls. The @After method closes every page so the next test starts
 * a new request.
 */
package elbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.adfinternal.view.faces.model.binding.FacesCtrlSearchBinding;
import oracle.jbo.Row;

import org.junit.After;
import org.junit.Test;

/**
 * Each job of the toolbar on the example's page: the real tag, component, TemplateViewObject,
 * bindings and managedBean1, with the rows A, B, C.
 */
public class ToolbarTest
{
    /**
     * Kept so close can end whichever page the test built.
     */
    private ToolbarExample page;

    private ToolbarExample page(String... args) throws Exception {
        // The defaults come first, so a test's own arguments win: a repeated attribute replaces
        // the earlier one and rows is reassigned. For example, page("rows=A") has one row and
        // page("warningChanged=true") turns the warning on.
        List<String> all = new ArrayList<String>(Arrays.asList(
            "rows=A,B,C", "iteratorname=It", "warningChanged=false", "debug=false"));
        all.addAll(Arrays.asList(args));
        return page = new ToolbarExample(all.toArray(new String[0]));
    }

    @After
    public void close() {
        // Releases the request context and tears the container down, so tests share no request
        // state.
        page.close();
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        // Each row in order followed by a comma, for example "A,null,B,C," where null is a created
        // row with no Name.
        for (Row row : page.vo.getAllRowsInRange())
            names.append(row.getAttribute("Name")).append(',');
        return names.toString();
    }

    private Object status() {
        return page.vo.getCurrentRow().getAttribute("currentRowDMLStatus");
    }

    private boolean dirty() {
        return page.am.getTransaction().isDirty();
    }

    // Job 1: the tag

    @Test
    public void tagGivesTheComponentTheAttributesThePageSet() throws Exception {
        // Attribute values come in as strings and reach the component typed by the tag library
        // descriptor.
        page("search_rows=7", "showfirst=true", "lang=persian", "RollbackAfterUnsuccessfulCommit=false",
             "before_next=#{hooks.deny}");
        assertEquals("It", page.toolbar.getIteratorname());
        assertEquals(Integer.valueOf(7), page.toolbar.getSearch_rows());
        assertEquals(Boolean.TRUE, page.toolbar.getShowfirst());
        assertEquals(Boolean.FALSE, page.toolbar.getWarningChanged());
        assertEquals(Boolean.FALSE, page.toolbar.getRollbackAfterUnsuccessfulCommit());
        assertEquals("persian", page.toolbar.getLang());
        // Invoking the before_next method expression runs hooks.deny, which returns "false".
        assertEquals("false", page.toolbar.getBefore_next().invoke(FacesContext.getCurrentInstance().getELContext(), null));
    }

    @Test
    public void releaseLeavesNothingForTheNextUse() throws Exception {
        page("lang=persian", "search_rows=7", "before_next=#{hooks.deny}", "after_search=#{hooks.allow}");
        // The constructor already released the tag. A second fill must give the same keys as a
        // bare component and no bindings, so nothing leaks from the first use.
        ToolbarSetComponent next = (ToolbarSetComponent)page.tag.createComponent();
        page.tag.setProperties(next.getFacesBean());
        ToolbarSetComponent fresh = (ToolbarSetComponent)page.tag.createComponent();
        assertEquals(fresh.getFacesBean().keySet(), next.getFacesBean().keySet());
        assertTrue(next.getFacesBean().bindingKeySet().isEmpty());
    }

    // Job 2: navigation

    @Test
    public void navigationMovesTheCurrentRow() throws Exception {
        page();
        // From index 0, next twice reaches C at index 2; previous gives 1, first 0 and last 2.
        page.click("action_next");
        page.click("action_next");
        assertEquals("C", page.vo.getCurrentRow().getAttribute("Name"));
        page.click("action_previous");
        assertEquals(1, page.vo.getCurrentRowIndex());
        page.click("action_first");
        assertEquals(0, page.vo.getCurrentRowIndex());
        page.click("action_last");
        assertEquals(2, page.vo.getCurrentRowIndex());
    }

    @Test
    public void warningChangedBlocksCommandsOnADirtyTransactionButNotCommit() throws Exception {
        page("warningChanged=true");
        page.click("action_next");
        // B at index 1 becomes X and the transaction turns dirty.
        page.click("set:X");
        // Each of these commands is refused while dirty, so names stay A,X,C, the index stays 1,
        // status stays unset, and managedBean1 holds the warning with err_type 1.
        for (String command : new String[] { "action_next", "action_create", "action_edit", "action_refresh" })
            page.click(command);
        assertEquals("A,X,C,", names());
        assertEquals(1, page.vo.getCurrentRowIndex());
        assertNull(status());
        assertEquals("please commit or rollback the previous change", page.managedBean1.getMsg());
        assertEquals(1, page.managedBean1.getErr_type());
        // Commit is still allowed; it clears dirty and err_type, after which next moves from 1 to
        // 2.
        page.click("action_commit");
        assertTrue(!dirty());
        assertEquals(0, page.managedBean1.getErr_type());
        page.click("action_next");
        assertEquals(2, page.vo.getCurrentRowIndex());
    }

    // Job 3: create

    @Test
    public void createInsertsANewCurrentRowAtTheCurrentPosition() throws Exception {
        page();
        page.click("action_next");
        // At index 1 the new row lands before B, giving "A,null,B,C,", and it becomes current at
        // index 1.
        page.click("action_create");
        assertEquals("A,null,B,C,", names());
        assertEquals(1, page.vo.getCurrentRowIndex());
        assertTrue(dirty());
    }

    @Test
    public void createWithAPopupShowsItAndInsertsNothing() throws Exception {
        page("createpopupid=newRow");
        // With createpopupid set, create only shows the popup and inserts no row.
        page.click("action_create");
        assertEquals(Arrays.asList("AdfPage.PAGE.findComponent('newRow').show();"), page.scripts);
        assertEquals("A,B,C,", names());
    }

    // Job 4: edit

    @Test
    public void editMarksTheCurrentRow() throws Exception {
        page();
        page.click("action_edit");
        // Edit sets status 2 but leaves the transaction clean.
        assertEquals((byte)2, status());
        assertTrue(!dirty());
        // with no row left, edit marks nothing
        for (int i = 0; i < 3; i++)
            page.click("deleteDialoge");
        assertTrue(!page.click("action_edit").contains("threw"));
    }

    // Job 5: delete

    @Test
    public void deleteRemovesTheCurrentRowAndLeavesItPending() throws Exception {
        page();
        page.click("action_next");
        // Deleting B makes C current; the deletion is pending, so the transaction is dirty.
        page.click("deleteDialoge");
        assertEquals("A,C,", names());
        assertEquals("C", page.vo.getCurrentRow().getAttribute("Name"));
        assertTrue(dirty());
    }

    @Test
    public void deleteOnAnEmptyViewFailsAndRollsBack() throws Exception {
        page("rows=A");
        // The first delete empties the view. The second has no row, fails and rolls back, which
        // restores the committed A, leaves the transaction clean and sets the failure message with
        // err_type 1.
        page.click("deleteDialoge");
        assertEquals(0, page.vo.getRowCount());
        page.click("deleteDialoge");
        assertEquals("A,", names());
        assertTrue(!dirty());
        assertEquals("the delete operation has failed", page.managedBean1.getMsg());
        assertEquals(1, page.managedBean1.getErr_type());
    }

    @Test
    public void commitAfterDeleteCommits() throws Exception {
        page("commitafterdelete=true");
        // Each delete is committed at once: after the first, B is current with status 1. After all
        // three, the view is empty, clean, and msg is "".
        page.click("deleteDialoge");
        assertEquals("B,C,", names());
        assertTrue(!dirty());
        assertEquals((byte)1, status());
        // deleting the last row leaves no current row, and the commit still succeeds
        page.click("deleteDialoge");
        page.click("deleteDialoge");
        assertEquals(0, page.vo.getRowCount());
        assertTrue(!dirty());
        assertEquals("", page.managedBean1.getMsg());
    }

    // Job 6: commit

    @Test
    public void commitSavesAndMarksTheRowSaved() throws Exception {
        // Denying before_next keeps the index at 0, so create inserts D first, giving "D,A,B,C,"
        // once committed.
        page("before_next=#{hooks.deny}");
        page.click("action_next");
        page.click("action_create");
        page.click("set:D");
        page.click("action_commit");
        assertTrue(!dirty());
        assertEquals((byte)1, status());
        assertEquals(0, page.managedBean1.getErr_type());
        assertTrue(page.managedBean1.getMsg() == null || page.managedBean1.getMsg().isEmpty());
        // The rollback keeps D, which was already committed.
        page.click("action_rollback");
        assertEquals("D,A,B,C,", names());
    }

    @Test
    public void aRefusedCommitRollsBackWithAMessage() throws Exception {
        // The commit of the created row is expected to be refused. With debug on, it rolls back,
        // sets "Operation Failed" with err_type 1, adds a Faces message, and after_commit still
        // runs once.
        page("debug=true", "after_commit=#{hooks.allow}");
        page.click("action_create");
        page.click("action_commit");
        assertEquals("A,B,C,", names());
        assertTrue(!dirty());
        assertEquals("Operation Failed", page.managedBean1.getMsg());
        assertEquals(1, page.managedBean1.getErr_type());
        assertEquals(Arrays.asList("allow"), page.hookCalls);
        assertTrue(FacesContext.getCurrentInstance().getMessages().hasNext());
    }

    @Test
    public void aRefusedCommitKeepsTheChangesWithoutRollbackAfterUnsuccessfulCommit() throws Exception {
        // With RollbackAfterUnsuccessfulCommit=false, the refused commit keeps the created row,
        // stays dirty and leaves msg null.
        page("RollbackAfterUnsuccessfulCommit=false");
        page.click("action_create");
        page.click("action_commit");
        assertEquals("null,A,B,C,", names());
        assertTrue(dirty());
        assertNull(page.managedBean1.getMsg());
    }

    // Job 7: rollback

    @Test
    public void rollbackUndoesChangesAndGivesTheSavedStatusBack() throws Exception {
        page();
        // C is edited to X and rolled back; returnSavedStatus then gives every row status 1.
        page.click("action_last");
        page.click("action_edit");
        page.click("set:X");
        page.click("action_rollback");
        assertEquals("A,B,C,", names());
        assertTrue(!dirty());
        for (Row row : page.vo.getAllRowsInRange())
            assertEquals((byte)1, row.getAttribute("currentRowDMLStatus"));
    }

    // Job 8: refresh

    @Test
    public void refreshRerunsTheQuery() throws Exception {
        page();
        page.click("action_last");
        // Refresh re-runs the query, so the index goes from 2 back to 0.
        page.click("action_refresh");
        assertEquals(0, page.vo.getCurrentRowIndex());
    }

    // Job 9: search

    @Test
    public void searchShowsItsPopup() throws Exception {
        page("searchpopupid=find");
        page.click("action_search");
        // searchpopupid only shows the popup; no query runs.
        assertEquals(Arrays.asList("AdfPage.PAGE.findComponent('find').show();"), page.scripts);
    }

    @Test
    public void processQueryRunsTheQueryBindingAndRebuildsTheView() throws Exception {
        page("quickqueryid=q1", "after_search=#{hooks.allow}");
        UIViewRoot before = FacesContext.getCurrentInstance().getViewRoot();
        page.click("action_last");
        // Runs the q1 binding's query (index 2 back to 0), replaces the view root with one of the
        // same view id, hides the toolsetsearch popup and calls after_search.
        page.click("processQuery");
        assertEquals(0, page.vo.getCurrentRowIndex());
        assertNotSame(before, FacesContext.getCurrentInstance().getViewRoot());
        assertEquals(before.getViewId(), FacesContext.getCurrentInstance().getViewRoot().getViewId());
        assertEquals(Arrays.asList("AdfPage.PAGE.findComponent('toolsetsearch').hide();"), page.scripts);
        assertEquals(Arrays.asList("allow"), page.hookCalls);
    }

    @Test
    public void queryModelAndDescriptorAreTheBindings() throws Exception {
        page("quickqueryid=q1");
        FacesCtrlSearchBinding binding = (FacesCtrlSearchBinding)page.bindings.get("q1");
        // getM reads through to the binding, and setM and setQs write through to it.
        assertSame(binding.getQueryModel(), page.toolbar.getM());
        QueryModel model = new QueryModel();
        QueryDescriptor descriptor = new QueryDescriptor();
        page.toolbar.setM(model);
        page.toolbar.setQs(descriptor);
        assertSame(model, binding.getQueryModel());
        assertSame(descriptor, binding.getQuickQueryDescriptor());
        assertSame(descriptor, page.toolbar.getQs());
    }

    // Job 10: hooks

    @Test
    public void beforeHookFalseRefusesWithAPermissionMessage() throws Exception {
        page("before_next=#{hooks.deny}", "after_next=#{hooks.allow}");
        // The deny keeps the index at 0, and after_next never runs, so only "deny" is recorded.
        page.click("action_next");
        assertEquals(0, page.vo.getCurrentRowIndex());
        assertEquals("no permission for going to next record", page.managedBean1.getMsg());
        assertEquals(Arrays.asList("deny"), page.hookCalls);
    }

    @Test
    public void permissionMessageInPersian() throws Exception {
        // lang=persian switches the permission message to Persian; the refused commit leaves the
        // transaction dirty.
        page("before_commit=#{hooks.deny}", "lang=persian");
        page.click("set:X");
        page.click("action_commit");
        assertTrue(dirty());
        assertEquals("مجوز لازم برای ثبت تغییرات وجود ندارد", page.managedBean1.getMsg());
    }

    @Test
    public void beforeHookEndStopsQuietly() throws Exception {
        page("before_create=#{hooks.end}", "after_create=#{hooks.allow}");
        // The end result stops create: no row, msg stays null, and after_create is not called.
        page.click("action_create");
        assertEquals("A,B,C,", names());
        assertNull(page.managedBean1.getMsg());
        assertEquals(Arrays.asList("end"), page.hookCalls);
    }

    @Test
    public void aThrowingBeforeHookBecomesTheMessage() throws Exception {
        page("before_rollback=#{hooks.fail}");
        page.click("set:X");
        // The hook's JboException message, with a leading space, becomes msg; the rollback is
        // skipped, so the transaction stays dirty.
        page.click("action_rollback");
        assertTrue(dirty());
        assertEquals(" refused by the hook", page.managedBean1.getMsg());
    }

    @Test
    public void afterHookRunsAfterTheCommand() throws Exception {
        page("before_last=#{hooks.allow}", "after_last=#{hooks.end}");
        // allow lets the move to index 2 happen; end is recorded after it.
        page.click("action_last");
        assertEquals(2, page.vo.getCurrentRowIndex());
        assertEquals(Arrays.asList("allow", "end"), page.hookCalls);
    }

    @Test
    public void handleMethodsReturnTheHooksOutcome() throws Exception {
        page("before_next=#{hooks.deny}");
        // The before handler returns the hook's own result, and the after handler returns null
        // when no after hook is set.
        assertEquals("false", page.toolbar.handleBefore_next());
        assertNull(page.toolbar.handleAfter_next());
    }
}
