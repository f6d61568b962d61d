/*
 * Holds nine reusable composable content objects for the task request screen, each stored once in
 * a static field as a ComposableContent that wraps a dispatch object, false and an integer key.
 * Each public static method forwards its Composer and change mask to a private content method.
 * That method derives two values from the mask and passes them to the composer's O. On a true
 * result it emits an icon, a resource string through Text, or nothing; otherwise it calls R. The
 * two vector icons are built from path data on first use and kept in static cache fields on
 * PhotoCameraIcon and PdfIcon, and the instance getters hand out the stored content objects.
 */
package de.ixvorix.bonus.ui.task.request;

import app.bonus.drawing.Text;
import app.bonus.drawing.Icon2;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import assets.PhotoCameraIcon;
import assets.PdfIcon;
import assets.DefaultIcon;
import assets.DescriptionIcon;
import assets.StringResources;

import composition.ComposableContent;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import functions.ComposeFunction2;

import graphics.SolidBrush;
import graphics.ColorValues;

import app.headers.PathBuilder;

import vector.VectorConstants;
import vector.ImageVector;
import vector.ImageVectorBuilder;

import core.Unit;

public final class ComposableSingletons$TaskRequestViewKt {
   /**
    * The single shared instance; the getters below are instance methods, so callers reach the
    * stored content objects through it.
    */
   public static final ComposableSingletons$TaskRequestViewKt INSTANCE = new ComposableSingletons$TaskRequestViewKt();
   /**
    * The last constructor argument is a fixed key whose digits also appear in the name of the
    * getter that returns the field, with an underscore standing for a minus sign; for example, key
    * -1875060011 is returned by getLambda$_1875060011$app_release.
    */
   private static ComposeFunction2 errorTextLambda = new ComposableContent(new ComposableLambdaDispatch(22), false, -1875060011);
   private static ComposeFunction2 descriptionIconLambda = new ComposableContent(new ComposableLambdaDispatch(23), false, -412791243);
   private static ComposeFunction2 guardLambda = new ComposableContent(new ComposableLambdaDispatch(24), false, -1064721386);
   private static ComposeFunction2 titleTextLambda = new ComposableContent(new ComposableLambdaDispatch(25), false, -512044383);
   private static ComposeFunction2 cameraIconLambda = new ComposableContent(new ComposableLambdaDispatch(26), false, 1668341950);
   private static ComposeFunction2 hintTextLambda = new ComposableContent(new ComposableLambdaDispatch(27), false, -655265398);
   private static ComposeFunction2 defaultIconLambda = new ComposableContent(new ComposableLambdaDispatch(28), false, -1248039833);
   private static ComposeFunction2 labelTextLambda = new ComposableContent(new ComposableLambdaDispatch(29), false, -1409289687);
   /**
    * Unlike the other eight fields, which use ComposableLambdaDispatch with indices 22 to 29, this
    * one wraps TaskRequestLambdaDispatch with index 0.
    */
   private static ComposeFunction2 pdfIconLambda = new ComposableContent(new TaskRequestLambdaDispatch(0), false, -2002064122);

   /**
    * Each of the nine public methods forwards its arguments unchanged to a private content method,
    * so these are the only entry points other classes can call.
    */
   public static Unit defaultIcon(Composer composer, int changed) {
      return defaultIconContent(composer, changed);
   }

   public static Unit guard(Composer composer, int changed) {
      return guardContent(composer, changed);
   }

   public static Unit hintText(Composer composer, int changed) {
      return hintTextContent(composer, changed);
   }

   public static Unit pdfIcon(Composer composer, int changed) {
      return pdfIconContent(composer, changed);
   }

   public static Unit labelText(Composer composer, int changed) {
      return labelTextContent(composer, changed);
   }

   public static Unit titleText(Composer composer, int changed) {
      return titleTextContent(composer, changed);
   }

   public static Unit cameraIcon(Composer composer, int changed) {
      return cameraIconContent(composer, changed);
   }

   public static Unit errorText(Composer composer, int changed) {
      return errorTextContent(composer, changed);
   }

   public static Unit descriptionIcon(Composer composer, int changed) {
      return descriptionIconContent(composer, changed);
   }

   private static final Unit cameraIconContent(Composer composer, int changed) {
      // Only the low two bits decide shouldCompose: changed 2 (binary 10) gives false, while 0, 1
      // and 3 give true; higher bits are ignored, so changed 6 also gives false. Bit 0 is passed
      // on separately, so changed 3 gives forceFlag 1 and shouldCompose true.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The vector is built and the icon emitted only when O returns true for these two values; a
      // false result leads only to the R call, so this method emits nothing in that pass.
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // The vector is built once and cached for later compositions
         ImageVector vector = PhotoCameraIcon.cachedVector;
         if (vector == null) {
            // The vector is named Outlined.PhotoCamera, and all four size arguments are 24, so
            // path coordinates such as 14.12 and 4.0 lie within a 24-unit square.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultTint = VectorConstants.DefaultTint;
            // One solid fill with ColorValues.defaultColor is used for everything added to the
            // builder.
            SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
            // The commands from h(14.12, 4.0) to the first a() and those from h(12.0, 9.0) to the
            // second a() all go into this one PathBuilder, so they are added as a single path with
            // a single fill.
            PathBuilder path = new PathBuilder();
            path.h(14.12F, 4.0F);
            path.g(1.83F, 2.0F);
            path.f(20.0F, 6.0F);
            path.p(12.0F);
            path.f(4.0F, 18.0F);
            path.f(4.0F, 6.0F);
            path.e(4.05F);
            path.g(1.83F, -2.0F);
            path.e(4.24F);
            path.h(15.0F, 2.0F);
            path.f(9.0F, 2.0F);
            path.f(7.17F, 4.0F);
            path.f(4.0F, 4.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.p(12.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(16.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(22.0F, 6.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.e(-3.17F);
            path.f(15.0F, 2.0F);
            path.a();
            path.h(12.0F, 9.0F);
            path.c(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
            path.n(-1.35F, 3.0F, -3.0F, 3.0F);
            path.n(-3.0F, -1.35F, -3.0F, -3.0F);
            path.n(1.35F, -3.0F, 3.0F, -3.0F);
            path.i(0.0F, -2.0F);
            path.c(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
            path.n(2.24F, 5.0F, 5.0F, 5.0F);
            path.n(5.0F, -2.24F, 5.0F, -5.0F);
            path.n(-2.24F, -5.0F, -5.0F, -5.0F);
            path.a();
            ImageVectorBuilder.addPath(builder, path.X, fill);
            vector = builder.build();
            // The cache is written only after build() returns, so the field holds either null or a
            // finished vector, never a half-built one.
            PhotoCameraIcon.cachedVector = vector;
         }

         // The second argument is null here and in every other icon call except descriptionIcon;
         // the trailing 48 and 12 are identical in all four icon calls in this class.
         Icon2.icon(vector, null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   /**
    * The mask test is the same as in cameraIconContent, but DefaultIcon.create() is called on each
    * composing pass, because this class keeps no cache for it.
    */
   private static final Unit defaultIconContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         Icon2.icon(DefaultIcon.create(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   /**
    * This is the only icon content that passes a description, the literal "Localized description",
    * as the second argument to Icon2.icon.
    */
   private static final Unit descriptionIconContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         Icon2.icon(DescriptionIcon.create(), "Localized description", null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   private static final Unit errorTextContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // The composer resolves resource id 2131886735. Compared with the hint, label and title
         // texts, this call passes 2 and 1 where they pass 0, and 24960 and 241662 where they pass
         // 0 and 262142.
         Text.text(StringResources.stringResource(composerImpl, 2131886735), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   /**
    * This method emits no content in either branch: a true result from O returns at once, and only
    * a false result leads to the R call.
    */
   private static final Unit guardContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.O(forceFlag, shouldCompose)) {
         composerImpl.R();
      }
      return Unit.a;
   }

   private static final Unit hintTextContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // The hint, label and title texts share every argument except the resource id given to
         // stringResource, which is 2131886723 here.
         Text.text(StringResources.stringResource(composerImpl, 2131886723), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   private static final Unit labelTextContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // Label text, resource id 2131886722.
         Text.text(StringResources.stringResource(composerImpl, 2131886722), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   /**
    * Each getter returns the same static object on every call, so all callers of one key share a
    * single ComposableContent.
    */
   public final ComposeFunction2 getLambda$_1064721386$app_release() {
      return guardLambda;
   }

   public final ComposeFunction2 getLambda$_1248039833$app_release() {
      return defaultIconLambda;
   }

   public final ComposeFunction2 getLambda$_1409289687$app_release() {
      return labelTextLambda;
   }

   public final ComposeFunction2 getLambda$_1875060011$app_release() {
      return errorTextLambda;
   }

   public final ComposeFunction2 getLambda$_2002064122$app_release() {
      return pdfIconLambda;
   }

   public final ComposeFunction2 getLambda$_412791243$app_release() {
      return descriptionIconLambda;
   }

   public final ComposeFunction2 getLambda$_512044383$app_release() {
      return titleTextLambda;
   }

   public final ComposeFunction2 getLambda$_655265398$app_release() {
      return hintTextLambda;
   }

   public final ComposeFunction2 getLambda$1668341950$app_release() {
      return cameraIconLambda;
   }

   /**
    * This follows the same flow as cameraIconContent, but the vector is named
    * Outlined.PictureAsPdf and cached in PdfIcon.cachedVector.
    */
   private static final Unit pdfIconContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // The vector is built once and cached for later compositions
         ImageVector vector = PdfIcon.cachedVector;
         if (vector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultTint = VectorConstants.DefaultTint;
            SolidBrush fill = new SolidBrush(ColorValues.defaultColor);
            PathBuilder path = new PathBuilder();
            // Eight a() calls divide these commands into groups, yet all of them stay in one
            // PathBuilder and are added as one path with one fill.
            path.h(20.0F, 2.0F);
            path.f(8.0F, 2.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.p(12.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(12.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(22.0F, 4.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(20.0F, 16.0F);
            path.f(8.0F, 16.0F);
            path.f(8.0F, 4.0F);
            path.e(12.0F);
            path.p(12.0F);
            path.a();
            path.h(4.0F, 6.0F);
            path.f(2.0F, 6.0F);
            path.p(14.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(14.0F);
            path.p(-2.0F);
            path.f(4.0F, 20.0F);
            path.f(4.0F, 6.0F);
            path.a();
            path.h(16.0F, 12.0F);
            path.f(16.0F, 9.0F);
            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.e(-2.0F);
            path.p(5.0F);
            path.e(2.0F);
            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.a();
            path.h(14.0F, 9.0F);
            path.e(1.0F);
            path.p(3.0F);
            path.e(-1.0F);
            path.f(14.0F, 9.0F);
            path.a();
            path.h(18.0F, 11.0F);
            path.e(1.0F);
            path.p(-1.0F);
            path.e(-1.0F);
            path.f(18.0F, 9.0F);
            path.e(1.0F);
            path.f(19.0F, 8.0F);
            path.e(-2.0F);
            path.p(5.0F);
            path.e(1.0F);
            path.a();
            path.h(10.0F, 11.0F);
            path.e(1.0F);
            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.f(12.0F, 9.0F);
            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.f(9.0F, 8.0F);
            path.p(5.0F);
            path.e(1.0F);
            path.p(-2.0F);
            path.a();
            path.h(10.0F, 9.0F);
            path.e(1.0F);
            path.p(1.0F);
            path.e(-1.0F);
            path.f(10.0F, 9.0F);
            path.a();
            ImageVectorBuilder.addPath(builder, path.X, fill);
            vector = builder.build();
            PdfIcon.cachedVector = vector;
         }

         Icon2.icon(vector, null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }

   private static final Unit titleTextContent(Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.O(forceFlag, shouldCompose)) {
         // Title text, resource id 2131886720.
         Text.text(StringResources.stringResource(composerImpl, 2131886720), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }
      return Unit.a;
   }
}
