// Stand-in for the host platform's form plug-in: the plug-in on whose behalf a form is opened.
package kd.bos.form.plugin;

public interface IFormPlugin {
}
