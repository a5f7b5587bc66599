/*
 * Holds six values, titre, image, lien, soum, affiche and prim. The full constructor sets them
 * together, or the setters set them one at a time. The getters return them unchanged. Nothing is
 * checked, so null strings and any int pass through as given.
 */
package dorsalix.moneymaking.app.walo;

/**
 * An object from the empty constructor has null strings and zero ints until its setters run.
 */
public class morObj {
    private String titre;
    private String image;
    private String lien;
    private int soum;
    private int affiche;
    private String prim;
    //  constructor with entries
    public morObj( String titre, String image, String lien, int soum, int affiche, String prim) {
        this.titre = titre;
        this.image = image;
        this.lien = lien;
        this.soum = soum;
        this.affiche = affiche;
        this.prim = prim;
    }
    //  empty constructor
    public morObj() {
    }

    //  Getters and Setters
    public String getTitre() {
        return titre;
    }
    public void setTitre(String titre) {
        this.titre = titre;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getLien() {
        return lien;
    }
    public void setLien(String lien) {
        this.lien = lien;
    }
    public int getSoum() {
        return soum;
    }
    public void setSoum(int soum) {
        this.soum = soum;
    }
    public int getAffiche() {
        return affiche;
    }
    public void setAffiche(int affiche) {
        this.affiche = affiche;
    }
    public String getPrim() {
        return prim;
    }
    public void setPrim(String prim) {
        this.prim = prim;
    }
}
