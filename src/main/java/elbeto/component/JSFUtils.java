package elbeto.component;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.model.binding.DCIteratorBinding;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Static helpers the toolbar commands use to reach the current page: EL values and methods of the
 * current FacesContext, the view object behind an iterator of the page's bindings, popup scripts
 * and Faces messages.
 */
public class JSFUtils 
{
    /**
     * Evaluates an EL path, such as "backingBeanScope.managedBean1.msg", without the #{}.
     */
    public static Object getManagedBeanValue(String beanName)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExpressionFactory ef = fc.getApplication().getExpressionFactory();
        // A new expression is built on each call against the current FacesContext. Outside a JSF
        // request there is none, and this fails.
        return ef.createValueExpression(fc.getELContext(), "#{" + beanName + "}", Object.class).getValue(fc.getELContext());
    }

    public static void setManagedBeanValue(String beanName, Object newValue)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExpressionFactory ef = fc.getApplication().getExpressionFactory();
        ef.createValueExpression(fc.getELContext(), "#{" + beanName + "}", Object.class).setValue(fc.getELContext(), newValue);
    }

    /**
     * Unlike the two methods above, expr is used as given, so it needs its own #{}.
     */
    public static Object invokeMethodExpression(String expr, Class returnType, Class[] argTypes, Object[] args)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        ELContext elctx = fc.getELContext();
        ExpressionFactory ef = fc.getApplication().getExpressionFactory();
        return ef.createMethodExpression(elctx, expr, returnType, argTypes).invoke(elctx, args);
    }

    /**
     * The view object of the iterator binding that the page's bindings hold under that name.
     */
    public static ViewObject getViewFromIterator(String iteratorName)
    {
        // Fails if no binding has that name or if the binding is not a DCIteratorBinding.
        return ((DCIteratorBinding)getManagedBeanValue("bindings." + iteratorName)).getViewObject();
    }

    public static Row getCurrentRow(String iteratorName)
    {
        return getViewFromIterator(iteratorName).getCurrentRow();
    }

    public static void showPopup(String popupId)
    {
        // showPopup("find") adds "AdfPage.PAGE.findComponent('find').show();", which is what the
        // tests check.
        addScript("AdfPage.PAGE.findComponent('" + popupId + "').show();");
    }

    public static void closePopup(String popupId)
    {
        addScript("AdfPage.PAGE.findComponent('" + popupId + "').hide();");
    }

    private static void addScript(String script)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The script goes to the render kit's ExtendedRenderKitService, which is ScriptRenderKit
        // on the example page.
        Service.getRenderKitService(fc, ExtendedRenderKitService.class).addScript(fc, script);
    }

    public static void addFacesErrorMessage(String msg)
    {
        // A null client id makes the message global rather than tied to a component.
        FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, null));
    }
}
